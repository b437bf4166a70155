/*
 * Describes to JEI how Infuse Altar recipes are shown: a 176 by 85 background from the mod's
 * texture, the altar block as icon, and one input and one output slot per recipe. JEI links this
 * category to its recipes through getRecipeType, which returns the plugin's INFUSION_TYPE built
 * from UID.
 */
package fr.bravofen.elementaria.integration;

import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.recipe.InfuseAltarRecipe;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class InfuseAltarRecipeCategory implements IRecipeCategory<InfuseAltarRecipe> {
    public final static ResourceLocation UID = new ResourceLocation("elementaria", "altar_infusing");
    public final static ResourceLocation TEXTURE = new ResourceLocation("elementaria", "textures/gui/infuse_altar_jei.png");

    private final IDrawable background;
    private final IDrawable icon;

    public InfuseAltarRecipeCategory(IGuiHelper helper) {
        // Takes the region from pixel (0,0) to (176,85) of TEXTURE; the slot positions in
        // setRecipe are offsets within this area.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 176, 85);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlock.INFUSE_ALTAR.get()));
    }

    @Override
    public RecipeType<InfuseAltarRecipe> getRecipeType() {
        return JEIElementariaModPlugin.INFUSION_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Infuse Altar");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, InfuseAltarRecipe recipe, IFocusGroup focuses) {
        // Only the first entry of m_7527_ fills the input slot, so a recipe needs at least one
        // entry and any further entries are not shown. The result stack from m_8043_ sits 72
        // pixels to its right.
        builder.addSlot(RecipeIngredientRole.INPUT, 15, 35).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 87, 35).addItemStack(recipe.m_8043_());
    }
}
