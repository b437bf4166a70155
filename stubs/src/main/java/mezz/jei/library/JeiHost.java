// Stand-in for JEI's runtime: plugins register their categories and recipes here, and each recipe
// is laid out through its category's setRecipe into recorded slots.
package mezz.jei.library;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... categories) {
        this.categories.addAll(List.of(categories));
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> recipes) {
        // A repeat call for the same type replaces the earlier list here, whereas JEI adds to it.
        this.recipes.put(type, recipes);
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        RenderSystem.m_157456_(0, texture);
        return new Texture(texture, u, v, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new DrawnIngredient(ingredient);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipesOf(IRecipeCategory<T> category) {
        return (List<T>) recipes.getOrDefault(category.getRecipeType(), List.of());
    }

    public static <T> List<RecordedSlot> layout(IRecipeCategory<T> category, T recipe) {
        List<RecordedSlot> slots = new ArrayList<>();
        IRecipeLayoutBuilder builder = (role, x, y) -> {
            RecordedSlot slot = new RecordedSlot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        };
        // Focuses are null here; JEI passes a focus group, empty when nothing is focused.
        category.setRecipe(builder, recipe, null);
        return slots;
    }

    public record Texture(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
    }

    public record DrawnIngredient(Object ingredient) implements IDrawable {
    }

    public record RecordedSlot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            stacks.addAll(ingredient.getItems());
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }
    }
}
