/*
 * Registers the mod with JEI. registerCategories adds the altar category, and registerRecipes
 * feeds it every recipe that the client's recipe manager holds for
 * InfuseAltarRecipe.Type.INSTANCE. INFUSION_TYPE is the shared key: the category returns it from
 * getRecipeType and the recipes are added under it, so both end up in the same category.
 */
package fr.bravofen.elementaria.integration;

import fr.bravofen.elementaria.recipe.InfuseAltarRecipe;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEIElementariaModPlugin implements IModPlugin {

    public static RecipeType<InfuseAltarRecipe> INFUSION_TYPE =
            new RecipeType<>(InfuseAltarRecipeCategory.UID, InfuseAltarRecipe.class);


    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("elementaria", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new InfuseAltarRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // requireNonNull throws NullPointerException if the field read from the Minecraft instance
        // is still null, so this call needs that field to be set when JEI runs it.
        RecipeManager rm = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        List<InfuseAltarRecipe> recipesInfusing = rm.m_44013_(InfuseAltarRecipe.Type.INSTANCE);
        registration.addRecipes(INFUSION_TYPE, recipesInfusing);

    }
}
