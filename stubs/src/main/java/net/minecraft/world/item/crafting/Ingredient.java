// Stand-in for the game's Ingredient: matches the items it lists.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.StreamSupport;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<ItemStack> items;

    private Ingredient(List<ItemStack> items) {
        this.items = items;
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(List.of(stacks));
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toList());
    }

    /**
     * Unlike the game, item tags are not read and an empty array is accepted rather than rejected.
     */
    public static Ingredient m_43917_(JsonElement json) {
        if (json.isJsonArray()) {
            return new Ingredient(StreamSupport.stream(json.getAsJsonArray().spliterator(), false)
                    .map(element -> ShapedRecipe.m_151274_(element.getAsJsonObject())).toList());
        }
        return new Ingredient(List.of(ShapedRecipe.m_151274_((JsonObject) json)));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] stacks = new ItemStack[buf.readInt()];
        Arrays.setAll(stacks, i -> buf.m_130267_());
        return m_43927_(stacks);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeInt(items.size());
        items.forEach(stack -> buf.writeItemStack(stack, false));
    }

    public List<ItemStack> getItems() {
        return items;
    }

    @Override
    public boolean test(ItemStack stack) {
        // A null stack throws here, where the game's test returns false.
        if (items.isEmpty()) {
            return stack.m_41619_();
        }
        return items.stream().anyMatch(item -> item.m_41720_() == stack.m_41720_());
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
