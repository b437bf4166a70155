// Stand-in for the game's GsonHelper.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String member) {
        // A member of the wrong type also gets the Missing message here, where the game names its
        // type.
        if (!(json.get(member) instanceof JsonObject value)) {
            throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonObject");
        }
        return value;
    }

    public static JsonArray m_13933_(JsonObject json, String member) {
        if (!(json.get(member) instanceof JsonArray value)) {
            throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonArray");
        }
        return value;
    }
}
