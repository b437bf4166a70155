/*
 * Holds the elementarium armor material, higher in every number than the other four: durability
 * factor 75, protection 5, 11, 9, 5, enchantability 35, toughness 3.5 and knockback resistance
 * 0.2.
 */
package fr.bravofen.elementaria.armor;

import fr.bravofen.elementaria.base.ModArmorMaterial;
import fr.bravofen.elementaria.item.ModItem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class ElementariumArmor {
	public static final ArmorMaterial ARMOR= new ModArmorMaterial(
			"elementarium",
			75,
			new int[] {5,11,9,5},
			35,
			SoundEvents.f_11672_,
			3.5f,
			0.2f,
			() -> Ingredient.m_43929_(ModItem.ELEMENTARIUM_INGOT.get()));
}
