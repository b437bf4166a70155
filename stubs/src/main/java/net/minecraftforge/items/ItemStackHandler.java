// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int extracted = Math.min(amount, existing.m_41613_());
        if (existing.m_41619_() || extracted <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack result = existing.m_41777_();
        result.m_41764_(extracted);
        if (!simulate) {
            ItemStack rest = existing.m_41777_();
            rest.m_41774_(extracted);
            setStackInSlot(slot, rest.m_41619_() ? ItemStack.f_41583_ : rest);
        }
        return result;
    }

    /**
     * Saves each slot under its own Slot key with the index appended, unlike Forge, which writes
     * an Items list whose tags carry a Slot field, so saved data do not carry over between the
     * two.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Size", stacks.size());
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).m_41619_()) {
                tag.m_128365_("Slot" + i, stacks.get(i).save(new CompoundTag()));
            }
        }
        return tag;
    }

    /**
     * Calls no onLoad afterwards, unlike Forge.
     */
    public void deserializeNBT(CompoundTag tag) {
        stacks = NonNullList.m_122780_(tag.contains("Size") ? tag.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        for (int i = 0; i < stacks.size(); i++) {
            if (tag.contains("Slot" + i)) {
                stacks.set(i, ItemStack.of(tag.m_128469_("Slot" + i)));
            }
        }
    }

    protected void onContentsChanged(int slot) {
    }
}
