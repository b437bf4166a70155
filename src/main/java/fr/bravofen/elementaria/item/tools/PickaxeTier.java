/*
 * Defines two Forge pickaxe tiers; the Elementarium tier adds 500 uses, 2 speed, 2 enchantability
 * and raises the attack bonus from 0 to 1.
 */
package fr.bravofen.elementaria.item.tools;

import fr.bravofen.elementaria.item.ModItem;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class PickaxeTier {
    public static final Tier PICKAXE_BASE = new ForgeTier(4, 2500, 20f, 0f, 30, null, () -> Ingredient.f_43901_ );
    /**
     * ModItem.ELEMENTARIUM_INGOT.get() runs only when the supplier is called.
     */
    public static final Tier ELEMENTARIUM_PICKAXE = new ForgeTier(4, 3000, 22f, 1f, 32, null, () -> Ingredient.m_43927_(new ItemStack(ModItem.ELEMENTARIUM_INGOT.get())));
}
