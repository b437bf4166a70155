/*
 * Defines two Forge sword tiers at level 2 with speed 0; the Elementarium tier lifts the attack
 * bonus from 4 to 5 and uses to 3000.
 */
package fr.bravofen.elementaria.item.tools;

import fr.bravofen.elementaria.item.ModItem;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class SwordTier {
    public static final Tier SWORD_BASE = new ForgeTier(2, 2500, 0f, 4f, 30, null, () -> Ingredient.f_43901_);
    /**
     * Repair uses the Elementarium ingot, fetched only when the supplier runs.
     */
    public static final Tier ELEMENTARIUM_SWORD = new ForgeTier(2, 3000, 0f, 5f, 32, null, () -> Ingredient.m_43927_(new ItemStack(ModItem.ELEMENTARIUM_INGOT.get())));
}
