/*
 * Holds a three-slot inventory and turns elementarium ingots into XP seeds over time, only when
 * m_5776_ is false. Each tick, hasRecipe requires an ELEMENTARIUM_INGOT in slot 0 and room for
 * another XP_SEED in slot 2. While that holds, progress climbs to maxProgress, and craftItem then
 * takes one ingot and adds one seed. Progress and maxProgress reach the menu through data, and the
 * item handler is offered as a capability between onLoad and invalidateCaps.
 */
package fr.bravofen.elementaria.block.entity;

import fr.bravofen.elementaria.item.ModItem;
import fr.bravofen.elementaria.screen.SeedCrafterMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SeedCrafterBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot 0 holds the ingot input and slot 2 the seed output. Every content change calls m_6596_
     * on this entity.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    /**
     * At 180, a seed finishes on the 180th consecutive tick in which hasRecipe holds.
     */
    private int maxProgress = 180;

    public SeedCrafterBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SEED_CRAFTER.get(), pPos, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                // Index 0 is progress and index 1 is maxProgress; any other index reads 0 and
                // ignores writes.
                return switch (pIndex) {
                    case 0 -> SeedCrafterBlockEntity.this.progress;
                    case 1 -> SeedCrafterBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 :
                        SeedCrafterBlockEntity.this.progress = pValue; break;
                    case 1 :
                        SeedCrafterBlockEntity.this.maxProgress = pValue; break;
                }
            }

            @Override
            public int m_6499_() {
                return 2;
            }
        };
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Seed Crafter");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new SeedCrafterMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Until this runs the capability stays empty, and invalidateCaps ends it again.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // Stored under inventory, the key the load method reads.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
    }

    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        // Spills every slot's stack at this entity's position.
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, SeedCrafterBlockEntity pEntity) {
        // With m_5776_ true the tick returns at once, so progress advances only on the other side.
        if (pLevel.m_5776_()) {
            return;
        }

        // Any tick without an ingot or without output room resets progress to 0, so at the default
        // setting a craft needs 180 uninterrupted ticks.
        if(hasRecipe(pEntity)) {
            pEntity.progress++;
            m_155232_(pLevel, pPos, pState);
            if (pEntity.progress >= pEntity.maxProgress) {
                craftItem(pEntity);
            }
        } else {
            pEntity.resetProgress();
            m_155232_(pLevel, pPos, pState);
        }

    }


    private void resetProgress() {
        this.progress = 0;
    }

    private static void craftItem(SeedCrafterBlockEntity pEntity) {

        // The conditions are checked again before consuming. One ingot leaves slot 0, and slot 2
        // becomes XP_SEED with one more than its current count, such as 0 to 1 or 5 to 6.
        if(hasRecipe(pEntity)) {
            pEntity.itemHandler.extractItem(0, 1, false);
            pEntity.itemHandler.setStackInSlot(2, new ItemStack(ModItem.XP_SEED.get(),
                    pEntity.itemHandler.getStackInSlot(2).m_41613_() + 1));

            pEntity.resetProgress();
        }
    }

    private static boolean hasRecipe(SeedCrafterBlockEntity entity) {

        SimpleContainer inventory = new SimpleContainer(entity.itemHandler.getSlots());
        for (int i = 0; i < entity.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, entity.itemHandler.getStackInSlot(i));
        }

        // The ingot test reads the handler directly, while the output tests below read the
        // SimpleContainer built from the same stacks.
        boolean hasElementariumInFirstSlot = entity.itemHandler.getStackInSlot(0).m_41720_() == ModItem.ELEMENTARIUM_INGOT.get();

        // the output slot must accept another XP seed
        return hasElementariumInFirstSlot && canInsertAmountIntoOutputSlot(inventory)
                && canInsertItemIntoOutputSlot(inventory, new ItemStack(ModItem.XP_SEED.get(), 1));
    }

    private static boolean canInsertAmountIntoOutputSlot(SimpleContainer inventory) {
        // True only while m_41741_ of slot 2 exceeds its m_41613_: 63 of 64 still allows one more
        // seed, and 64 of 64 stops crafting.
        return inventory.m_8020_(2).m_41741_() > inventory.m_8020_(2).m_41613_();
    }

    private static boolean canInsertItemIntoOutputSlot(SimpleContainer inventory, ItemStack output) {
        // Slot 2 must be empty or already hold the XP seed item, so any other item left there
        // blocks crafting.
        return  inventory.m_8020_(2).m_41720_() == output.m_41720_() || inventory.m_8020_(2).m_41619_();
    }
}
