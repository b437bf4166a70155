/*
 * Holds the airite armor material: durability factor 60, slot protection 4, 9, 7, 4,
 * enchantability 32, toughness 3 and knockback resistance 0.15, repaired with the registered
 * airite ingot.
 */
package fr.bravofen.elementaria.armor;

import fr.bravofen.elementaria.base.ModArmorMaterial;
import fr.bravofen.elementaria.item.ModItem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class AiriteArmor {
	public static final ArmorMaterial ARMOR= new ModArmorMaterial(
			"airite",
			60,
			new int[] {4,9,7,4},
			32,
			SoundEvents.f_11672_,
			3,
			0.15f,
			() -> Ingredient.m_43929_(ModItem.AIRITE_INGOT.get()));
}
