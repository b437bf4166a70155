/*
 * Covers the altar recipe end to end. It checks the serializer reading JSON and writing then
 * reading a network buffer, and matching a container on a server level versus a ClientLevel. It
 * also checks the JEI category that StandInLoader.JEI holds after registration. Ingredients and
 * outputs are compared through their toString forms, such as "2 elementaria:firite_core" for a
 * count of 2.
 */
package fr.bravofen.elementaria.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import fr.bravofen.elementaria.StandInTest;
import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.integration.InfuseAltarRecipeCategory;
import fr.bravofen.elementaria.item.ModItem;

import io.netty.buffer.Unpooled;

import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiHost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

class InfuseAltarRecipeTest extends StandInTest {
    /**
     * Every recipe read here gets this fixed id, including the one read back from the buffer.
     */
    private static final ResourceLocation ID = new ResourceLocation("elementaria", "test");

    private static InfuseAltarRecipe fromJson(String json) {
        return InfuseAltarRecipe.Serializer.INSTANCE.m_6729_(ID, JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * Puts the input in slot 0 of a two-slot container and leaves slot 1 empty.
     */
    private static SimpleContainer holding(ItemStack input) {
        SimpleContainer container = new SimpleContainer(2);
        container.m_6836_(0, input);
        return container;
    }

    @Test
    void aRecipeReadFromJsonComesBackEqualThroughABuffer() {
        // The JSON lists two ingredients, but the expected ingredient list holds only the firite
        // ingot, so only the first entry is kept; the output count of 2 must survive.
        InfuseAltarRecipe recipe = fromJson("{\"type\":\"elementaria:altar_infusing\",\"ingredients\":[{\"item\":"
                + "\"elementaria:firite_ingot\"},{\"item\":\"elementaria:airite_ingot\"}],\"output\":{\"item\":\"elementaria:firite_core\",\"count\":2}}");
        assertEquals("[[1 elementaria:firite_ingot]]", recipe.m_7527_().toString());
        assertEquals("2 elementaria:firite_core", recipe.m_8043_().toString());

        // The recipe is written into an unpooled buffer and read straight back from it. Its
        // ingredients and output must compare equal, and its type must be the shared
        // Type.INSTANCE.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        InfuseAltarRecipe.Serializer.INSTANCE.m_6178_(buf, recipe);
        InfuseAltarRecipe read = InfuseAltarRecipe.Serializer.INSTANCE.m_8005_(ID, buf);
        assertEquals(recipe.m_7527_().toString(), read.m_7527_().toString());
        assertEquals(recipe.m_8043_().toString(), read.m_8043_().toString());
        assertSame(InfuseAltarRecipe.Type.INSTANCE, read.m_6671_());
    }

    @Test
    void aRecipeMatchesItsIngredientOnTheServerOnly() {
        // Takes the first altar recipe known to StandInLoader.RECIPES; the assertions below
        // require its ingredient to be the uninfused elementarium ingot.
        InfuseAltarRecipe recipe = StandInLoader.RECIPES.m_44013_(InfuseAltarRecipe.Type.INSTANCE).get(0);
        assertTrue(recipe.m_5818_(holding(new ItemStack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT.get())), level));
        assertFalse(recipe.m_5818_(holding(new ItemStack(ModItem.FIRITE_INGOT.get())), level));
        // The same matching input fails against a ClientLevel, so matching only succeeds on the
        // server level.
        assertFalse(recipe.m_5818_(holding(new ItemStack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT.get())),
                new ClientLevel(StandInLoader.RECIPES)));
    }

    @Test
    void jeiShowsEachAltarRecipeWithOneInputAndOneOutput() {
        // The first category registered with the JEI host must carry the category class's UID and
        // TEXTURE, and its icon must be the altar block's item.
        IRecipeCategory<?> category = StandInLoader.JEI.categories.get(0);
        assertEquals(InfuseAltarRecipeCategory.UID, category.getRecipeType().uid());
        assertEquals(InfuseAltarRecipeCategory.TEXTURE, ((JeiHost.Texture) category.getBackground()).texture());
        assertSame(ModBlock.INFUSE_ALTAR.get().m_5456_(),
                ((ItemStack) ((JeiHost.DrawnIngredient) category.getIcon()).ingredient()).m_41720_());
        // The recipes registered for the category must equal the altar recipes of the client level
        // reached through Minecraft.m_91087_().
        assertEquals(Minecraft.m_91087_().f_91073_.m_7465_().m_44013_(InfuseAltarRecipe.Type.INSTANCE), StandInLoader.JEI.recipesOf(category));

        // JeiHost.layout records each slot the category adds. The first recipe must give an input
        // slot at x 15 and an output slot at x 87, both at y 35, and no others.
        List<JeiHost.RecordedSlot> slots = JeiHost.layout((InfuseAltarRecipeCategory) category, StandInLoader.JEI.recipesOf(
                (InfuseAltarRecipeCategory) category).get(0));
        assertEquals(List.of(RecipeIngredientRole.INPUT, 15, 35, "[1 elementaria:uninfused_elementarium_ingot]"),
                List.of(slots.get(0).role(), slots.get(0).x(), slots.get(0).y(), slots.get(0).stacks().toString()));
        assertEquals(List.of(RecipeIngredientRole.OUTPUT, 87, 35, "[1 elementaria:elementarium_ingot]"),
                List.of(slots.get(1).role(), slots.get(1).x(), slots.get(1).y(), slots.get(1).stacks().toString()));
        assertEquals(2, slots.size());
    }
}
