/*
 * Defines two Forge shovel tiers; the Elementarium tier lifts speed from 15 to 22, uses from 2500
 * to 3000 and enchantability to 32.
 */
package fr.bravofen.elementaria.item.tools;

import fr.bravofen.elementaria.item.ModItem;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ShovelTier {
    public static final Tier SHOVEL_BASE = new ForgeTier(4, 2500, 15f, 1f, 30, null, () -> Ingredient.f_43901_ );
    /**
     * The supplier keeps ModItem.ELEMENTARIUM_INGOT.get() out of class loading.
     */
    public static final Tier ELEMENTARIUM_SHOVEL = new ForgeTier(4, 3000, 22f, 1f, 32, null, () -> Ingredient.m_43927_(new ItemStack(ModItem.ELEMENTARIUM_INGOT.get())));
}
