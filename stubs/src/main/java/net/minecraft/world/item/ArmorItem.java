// Stand-in for the game's ArmorItem: durability and defense for its slot come from its material.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final int defense;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(properties.m_41503_(material.m_7366_(slot)));
        this.material = material;
        this.defense = material.m_7365_(slot);
    }

    public ArmorMaterial m_40401_() {
        return material;
    }

    public int getDefense() {
        return defense;
    }
}
