// Stand-in for the game's Player: inventory, cooldowns, experience, abilities and open menu.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Abilities abilities = new Abilities();
    public int totalExperience;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level) {
        super(level, 0, 0, 0);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /**
     * Only adds to the total, without the game's clamp and level changes.
     */
    public void m_6756_(int amount) {
        totalExperience += amount;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.offhand.get(0);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.items.set(inventory.selected, stack);
        } else {
            inventory.offhand.set(0, stack);
        }
    }

    // Each tick the worn armour pieces tick, and the open menu sends its data to its client side.
    public void tick() {
        for (ItemStack armor : inventory.armor) {
            if (!armor.m_41619_()) {
                armor.m_41720_().onArmorTick(armor, f_19853_, this);
            }
        }
        if (containerMenu != null) {
            containerMenu.broadcastChanges();
        }
    }
}
