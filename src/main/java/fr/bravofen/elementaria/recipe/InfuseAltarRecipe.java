/*
 * Holds an altar infusion recipe as an id, a result stack and an ingredient list, and matches a
 * container by testing only its slot 0 against the first ingredient. The nested Serializer builds
 * recipes from JSON by reading the "output" object and the first entry of the "ingredients" array.
 * Over the network it writes an int count, then each ingredient, then the output stack, and the
 * read side must consume them in exactly that order. The recipe's type and serializer getters
 * return the single Type and Serializer instances.
 */
package fr.bravofen.elementaria.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class InfuseAltarRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    public InfuseAltarRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems){
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // When pLevel.m_5776_() is true no match is reported, whatever the container holds.
        if(pLevel.m_5776_())
            return false;

        // Only slot 0 and the first ingredient are compared; other slots are never consulted.
        return recipeItems.get(0).test(pContainer.m_8020_(0));
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer) {
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Matching never depends on grid dimensions, so any width and height are accepted.
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        // Unlike m_5874_, which hands back the stored stack, this returns output.m_41777_().
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * The private constructor limits Type to the one INSTANCE.
     */
    public static class Type implements RecipeType<InfuseAltarRecipe>{
        private Type(){}
        public static final Type INSTANCE = new Type();
        public static final String ID = "altar_infusing";
    }

    public static class Serializer implements RecipeSerializer<InfuseAltarRecipe>{
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("elementaria", "altar_infusing");

        @Override
        public InfuseAltarRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // The list is sized 1 whatever the array length, so only ingredients[0] is read; an
            // empty array makes ingredients.get(0) throw.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++){
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new InfuseAltarRecipe(pRecipeId, output, inputs);
        }

        @Override
        public @Nullable InfuseAltarRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The leading int, written by m_6178_, sizes the list before any ingredient is read.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++){
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            // The output is read last because m_6178_ writes it after the ingredients.
            ItemStack output = buf.m_130267_();
            return new InfuseAltarRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, InfuseAltarRecipe recipe) {
            // The count goes first so m_8005_ can size its list; for one ingredient the stream is
            // 1, that ingredient, then the stack.
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }

            buf.writeItemStack(recipe.m_8043_(), false);
        }
    }
}
