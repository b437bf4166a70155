/*
 * Holds the firite armor material: durability factor 60, protection 4, 9, 7, 4, enchantability 32,
 * toughness 3 and knockback 0.15, repaired with the registered firite ingot.
 */
package fr.bravofen.elementaria.armor;

import fr.bravofen.elementaria.base.ModArmorMaterial;
import fr.bravofen.elementaria.item.ModItem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class FiriteArmor {
	public static final ArmorMaterial ARMOR= new ModArmorMaterial(
			"firite",
			60,
			new int[] {4,9,7,4},
			32,
			SoundEvents.f_11672_,
			3,
			0.15f,
			() -> Ingredient.m_43929_(ModItem.FIRITE_INGOT.get()));
}
