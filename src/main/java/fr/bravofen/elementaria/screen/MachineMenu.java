package fr.bravofen.elementaria.screen;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Shared part of the machine menus. The machine's slots come first, then the player's inventory
 * and hotbar, so a slot index below the machine's slot count is a machine slot.
 */
public abstract class MachineMenu<T extends BlockEntity> extends AbstractContainerMenu {
    /**
     * Full width in pixels of the progress arrows the screens draw.
     */
    private static final int ARROW_WIDTH = 24;

    private final T blockEntity;
    private final ContainerData data;
    private final Level level;
    private final Block block;
    private final int machineSlots;

    /**
     * pSlotPositions holds the x and y of each slot of the block entity's item handler, in slot
     * order.
     */
    protected MachineMenu(MenuType<?> pMenuType, int pContainerId, Inventory pPlayerInventory, T pBlockEntity,
                          ContainerData pData, Block pBlock, int[][] pSlotPositions) {
        super(pMenuType, pContainerId);
        this.blockEntity = pBlockEntity;
        this.data = pData;
        this.level = pPlayerInventory.f_35978_.f_19853_;
        this.block = pBlock;
        this.machineSlots = pSlotPositions.length;

        pBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            for (int i = 0; i < pSlotPositions.length; i++) {
                this.m_38897_(new SlotItemHandler(handler, i, pSlotPositions[i][0], pSlotPositions[i][1]));
            }
        });
        addPlayerInventory(pPlayerInventory);
        addPlayerHotbar(pPlayerInventory);
        m_38884_(pData);
    }

    public T getBlockEntity() {
        return blockEntity;
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    /**
     * Example: progress 100 of maxProgress 200 gives half the arrow, 12 pixels.
     */
    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        return maxProgress != 0 && progress != 0 ? progress * ARROW_WIDTH / maxProgress : 0;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, block);
    }

    /**
     * A stack in a machine slot goes to the player's inventory, and a stack in the player's
     * inventory goes to the machine's slots. Returns EMPTY when nothing could move.
     */
    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        Slot sourceSlot = m_38853_(pIndex);
        if (!sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        boolean fromMachine = pIndex < machineSlots;
        if (!m_38903_(sourceStack, fromMachine ? machineSlots : 0, fromMachine ? f_38839_.size() : machineSlots, false)) {
            return ItemStack.f_41583_;
        }

        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        sourceSlot.m_142406_(pPlayer, sourceStack);
        return copyOfSourceStack;
    }

    private void addPlayerInventory(Inventory pPlayerInventory) {
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                this.m_38897_(new Slot(pPlayerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory pPlayerInventory) {
        for (int column = 0; column < 9; ++column) {
            this.m_38897_(new Slot(pPlayerInventory, column, 8 + column * 18, 142));
        }
    }
}
