// Stand-in for the game's Inventory: 36 slots (0 to 8 the hotbar), 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> armor = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> offhand = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return items.get(selected);
    }

    public ItemStack m_36052_(int slot) {
        return armor.get(slot);
    }

    /**
     * Merges by item alone, ignoring tags, where the game also needs the tags to match.
     */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack held : items) {
            if (!held.m_41619_() && held.m_41720_() == stack.m_41720_()) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }

    /**
     * Counts the 36 main slots only, where the game's inventory also counts the armour and
     * off-hand slots, 41 in all.
     */
    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
    }
}
