// Stand-in for the game's AbstractContainerMenu: slots, data slots and the moving of stacks.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    public AbstractContainerMenu remote;

    /**
     * containerId is dropped here, where the game's menu keeps it in a field.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    // Sends the data slots' values to the client side's menu, as the server does each tick.
    public void broadcastChanges() {
        for (int i = 0; remote != null && i < dataSlots.size(); i++) {
            for (int j = 0; j < dataSlots.get(i).m_6499_(); j++) {
                remote.dataSlots.get(i).m_8050_(j, dataSlots.get(i).m_6413_(j));
            }
        }
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.level().m_8055_(access.pos()).m_60734_() == block && player.distanceToSqr(
                access.pos().m_123341_() + 0.5, access.pos().m_123342_() + 0.5, access.pos().m_123343_() + 0.5) <= 64.0;
    }

    // Merges the stack into the slots from start to end that hold the same item, then into empty ones.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack held = slot.m_7993_();
                // Matches by item alone, ignoring tags, where the game also needs the tags to
                // match.
                if (pass == 0 && !held.m_41619_() && held.m_41720_() == stack.m_41720_()) {
                    int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                    held.m_41769_(moved);
                    stack.m_41774_(moved);
                    slot.m_6654_();
                } else if (pass == 1 && held.m_41619_()) {
                    slot.m_5852_(stack.m_41777_());
                    stack.m_41764_(0);
                }
            }
        }
        return stack.m_41613_() != before;
    }
}
