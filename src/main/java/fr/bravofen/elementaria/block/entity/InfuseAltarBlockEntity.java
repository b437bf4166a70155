/*
 * Holds the altar's two-slot inventory and its crafting progress, and runs the infusion only when
 * m_5776_ is false. Each tick, hasRecipe checks that four ALTAR_PILLAR blocks stand two blocks
 * away to the north, south, east and west, that an InfuseAltarRecipe matches the slots, and that
 * slot 1 can take another result. While all of that holds, progress climbs toward maxProgress, and
 * craftItem then takes one input from slot 0 and adds one result to slot 1. The menu sees progress
 * and maxProgress through data, and the item handler is offered as a capability from onLoad until
 * invalidateCaps.
 */
package fr.bravofen.elementaria.block.entity;

import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.recipe.InfuseAltarRecipe;
import fr.bravofen.elementaria.screen.InfuseAltarMenu;

import java.util.Optional;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfuseAltarBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot 0 is the input and slot 1 the output. Every content change, including those made by
     * craftItem, calls m_6596_ on this entity.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * Stays empty until onLoad runs, so capability queries before then get an empty optional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    /**
     * Number of qualifying ticks per craft: at the default 200, an item finishes on the 200th
     * consecutive tick in which hasRecipe holds.
     */
    private int maxProgress = 200;

    public InfuseAltarBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.INFUSE_ALTAR.get(), pPos, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                // Index 0 is progress and index 1 is maxProgress. Other indices read as 0 and
                // ignore writes, which matches the count of 2 below.
                return switch (pIndex) {
                    case 0 -> InfuseAltarBlockEntity.this.progress;
                    case 1 -> InfuseAltarBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 :
                        InfuseAltarBlockEntity.this.progress = pValue; break;
                    case 1 :
                        InfuseAltarBlockEntity.this.maxProgress = pValue; break;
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
        return Component.m_237113_("Infuse Altar");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new InfuseAltarMenu(pContainerId, pPlayerInventory, this, this.data);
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
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // Saved under the key inventory, the same key the load method reads back.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
    }

    public void drops() {
        // The handler's stacks are placed into a SimpleContainer so they can be handed to
        // Containers.m_19002_ with this entity's level and position.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, InfuseAltarBlockEntity pEntity) {
        // Nothing runs when m_5776_ is true; progress advances only on the other side and reaches
        // the menu through data.
        if (pLevel.m_5776_()) {
            return;
        }

        // Progress must build over uninterrupted qualifying ticks. Any tick that lacks a pillar, a
        // matching recipe or room in the output resets it to 0, and m_155232_ is called in both
        // branches.
        if(hasRecipe(pEntity, pPos)) {
            pEntity.progress++;
            m_155232_(pLevel, pPos, pState);
            if (pEntity.progress >= pEntity.maxProgress) {
                craftItem(pEntity, pPos);
            }
        } else {
            pEntity.resetProgress();
            m_155232_(pLevel, pPos, pState);
        }

    }


    private void resetProgress() {
        this.progress = 0;
    }

    private static void craftItem(InfuseAltarBlockEntity pEntity, BlockPos Pos) {
        Level level = pEntity.f_58857_;

        SimpleContainer inventory = new SimpleContainer(pEntity.itemHandler.getSlots());
        for (int i = 0; i < pEntity.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, pEntity.itemHandler.getStackInSlot(i));
        }

        // The recipe is looked up again because tick keeps no reference to the match that
        // hasRecipe found.
        Optional<InfuseAltarRecipe> recipe = level.m_7465_().m_44015_(InfuseAltarRecipe.Type.INSTANCE, inventory, level);

        // The conditions are checked again before anything is consumed. One item leaves slot 0,
        // and slot 1 becomes the recipe's result item with its count raised by one, so 3 becomes 4
        // and an empty slot becomes 1.
        if(hasRecipe(pEntity, Pos)) {
            pEntity.itemHandler.extractItem(0, 1, false);
            pEntity.itemHandler.setStackInSlot(1, new ItemStack(recipe.get().m_8043_().m_41720_(),
                    pEntity.itemHandler.getStackInSlot(1).m_41613_() + 1));

            pEntity.resetProgress();
        }
    }
    public boolean hasPillarN() {
        //North
        BlockPos pos = this.f_58858_;
        // North is two blocks toward negative Z at the same height, which leaves one block between
        // altar and pillar; an altar at (10, 64, 10) looks at (10, 64, 8).
        BlockPos posN = new BlockPos(pos.m_123341_(),pos.m_123342_(), (pos.m_123343_() - 2));
        Block blocknorth = this.f_58857_.m_8055_(posN).m_60734_();
        return blocknorth == ModBlock.ALTAR_PILLAR.get();
    }

    public boolean hasPillarS() {
        //south
        BlockPos pos = this.f_58858_;
        BlockPos posS = new BlockPos(pos.m_123341_(),pos.m_123342_(), (pos.m_123343_() + 2));
        Block blocksouth = this.f_58857_.m_8055_(posS).m_60734_();
        return blocksouth == ModBlock.ALTAR_PILLAR.get();
    }

    public boolean hasPillarE() {
        //east
        BlockPos pos = this.f_58858_;
        // East and west shift X by two instead of Z, so the four checks form a plus shape around
        // the altar.
        BlockPos posE = new BlockPos((pos.m_123341_() + 2), pos.m_123342_(), (pos.m_123343_()));
        Block blockeast = this.f_58857_.m_8055_(posE).m_60734_();
        return blockeast == ModBlock.ALTAR_PILLAR.get();
    }

    public boolean hasPillarW() {
        //west
        BlockPos pos = this.f_58858_;
        BlockPos posW = new BlockPos((pos.m_123341_() - 2), pos.m_123342_(), (pos.m_123343_()));
        Block blockwest = this.f_58857_.m_8055_(posW).m_60734_();
        return blockwest == ModBlock.ALTAR_PILLAR.get();
    }


    private static boolean hasRecipe(InfuseAltarBlockEntity entity, BlockPos Pos) {
        Level level = entity.f_58857_;
        SimpleContainer inventory = new SimpleContainer(entity.itemHandler.getSlots());
        for (int i = 0; i < entity.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, entity.itemHandler.getStackInSlot(i));
        }

        Optional<InfuseAltarRecipe> recipe = level.m_7465_().m_44015_(InfuseAltarRecipe.Type.INSTANCE, inventory, level);

        // All four pillars must be present for a true result, but the recipe lookup above runs on
        // every call whether they are there or not.
        return entity.hasPillarN() && entity.hasPillarE() && entity.hasPillarS() && entity.hasPillarW() &&
                recipe.isPresent() && canInsertAmountIntoOutputSlot(inventory)
                && canInsertItemIntoOutputSlot(inventory, recipe.get().m_8043_());
    }

    private static boolean canInsertItemIntoOutputSlot(SimpleContainer inventory, ItemStack output) {
        // Accepts an output slot that is empty or already holds the recipe's result item, so a
        // different item in slot 1 blocks crafting.
        return  inventory.m_8020_(1).m_41720_() == output.m_41720_() || inventory.m_8020_(1).m_41619_();
    }

    private static boolean canInsertAmountIntoOutputSlot(SimpleContainer inventory) {
        // Passes only while m_41741_ exceeds m_41613_ for slot 1. For example, 64 against 63
        // passes and 64 against 64 fails, so a full output stack halts crafting.
        return inventory.m_8020_(1).m_41741_() > inventory.m_8020_(1).m_41613_();
    }
}
