/*
 * Implements ArmorMaterial as a record whose overrides return the stored fields, with three
 * exceptions. Slot durability is scaled by a fixed per-slot table, the name gains the
 * "elementaria:" prefix, and the repair ingredient is rebuilt from the supplier on each request.
 */
package fr.bravofen.elementaria.base;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public record ModArmorMaterial(String name, int durability, int[] protection,
                               int enchantability, SoundEvent equipSound,
                               float toughness, float knockbackResistance,
                               Supplier<Ingredient> RepairMaterial) implements ArmorMaterial {

    /**
     * Indexed by the slot's m_20749_ value and multiplied by the durability factor. With a factor
     * of 60, index 0 gives 13 × 60 = 780 and index 3 gives 11 × 60 = 660. Indices past 3 throw, as
     * does a protection array shorter than four.
     */
    private static final int[] DURABILITY_PER_SLOT = new int[]{13,15,16,11};

    @Override
    public int m_7366_(EquipmentSlot slot) {
        return DURABILITY_PER_SLOT[slot.m_20749_()] * this.durability;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return this.protection[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @NotNull
    @Override
    public SoundEvent m_7344_() {
        return  this.equipSound;
    }

    @NotNull
    @Override
    public Ingredient m_6230_() {
        return this.RepairMaterial.get();
    }

    @NotNull
    @Override
    public String m_6082_() {
        return "elementaria:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
