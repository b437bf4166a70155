/*
 * Defines two Forge axe tiers; the Elementarium tier raises uses from 2500 to 3000, speed from 20
 * to 22 and enchantability from 30 to 32.
 */
package fr.bravofen.elementaria.item.tools;

import fr.bravofen.elementaria.item.ModItem;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class AxeTier {
    public static final Tier AXE_BASE = new ForgeTier(4, 2500, 20f, 1f, 30, null, () -> Ingredient.f_43901_ );
    /**
     * The lambda delays ModItem.ELEMENTARIUM_INGOT.get() until the repair ingredient is asked for.
     */
    public static final Tier ELEMENTARIUM_AXE = new ForgeTier(4, 3000, 22f, 1f, 32, null, () -> Ingredient.m_43927_(new ItemStack(ModItem.ELEMENTARIUM_INGOT.get())));
}
