/*
 * Runs a one-slot machine that spends a waterite ingot from its slot to stay active for a run of
 * ticks. While active, it may apply the bonemeal action to bonemealable blocks in a 9 by 9 square
 * on its own layer. The static tick method does both the refuelling and the growth pass. It shares
 * activeTicks and maxActiveTicks with the ContainerData handed to SeedGrowthAcceleratorMenu, so an
 * open menu sees the live counters. The slot is offered through the item-handler capability only
 * between onLoad and invalidateCaps.
 */
package fr.bravofen.elementaria.block.entity;

import fr.bravofen.elementaria.item.ModItem;
import fr.bravofen.elementaria.screen.SeedGrowthAcceleratorMenu;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SeedGrowthAcceleratorBlockEntity extends BlockEntity implements MenuProvider {

    private final ItemStackHandler itemHandler = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * Stays empty until onLoad wraps itemHandler, so capability queries made before then get an
     * empty optional; invalidateCaps invalidates it again.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    protected final ContainerData data;

    /**
     * The remaining active ticks; 0 or below means idle.
     */
    private int activeTicks = 0;
    /**
     * Length of one fuelled run in ticks; it is not written to the tag, so a reload starts from
     * 500 again.
     */
    private int maxActiveTicks = 500;

    public SeedGrowthAcceleratorBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SEED_GROWTH_ACCELERATOR.get(), pPos, pBlockState);

        // Index 0 exposes activeTicks and index 1 exposes maxActiveTicks. Any other index reads as 0,
        // and writes to it are ignored.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return switch (index) {
                    case 0 -> SeedGrowthAcceleratorBlockEntity.this.activeTicks;
                    case 1 -> SeedGrowthAcceleratorBlockEntity.this.maxActiveTicks;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int index, int value) {
                switch (index) {
                    case 0 -> SeedGrowthAcceleratorBlockEntity.this.activeTicks = value;
                    case 1 -> SeedGrowthAcceleratorBlockEntity.this.maxActiveTicks = value;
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
        return Component.m_237113_("Seed Growth Accelerator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // The menu gets the same data object, whose getter reads the fields directly, so its
        // values follow the live counters.
        return new SeedGrowthAcceleratorMenu(pContainerId, pPlayerInventory, this, this.data);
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
    public void invalidateCaps(){
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        // The slot contents go under "inventory" and the remaining active ticks under "seeds", the
        // same keys m_142466_ reads back.
        nbt.m_128365_("inventory", itemHandler.serializeNBT());
        nbt.m_128405_("seeds", activeTicks);

        super.m_183515_(nbt);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
        activeTicks = nbt.m_128451_("seeds");
    }

    public void drops() {
        // Copies each slot's stack into a temporary SimpleContainer of the same size and passes
        // it, with this entity's level and position, to Containers.m_19002_.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    private static void spawnFoundParticles(Level level, BlockPos pos) {
        // Only the 18 multiples of 20 below 360 emit, one particle each, just above the block's
        // centre, with upward speed 0.15 and horizontal speed 0.15.
        for(int angle = 0; angle < 360; ++angle) {
            if (angle % 20 == 0) {
                level.m_7106_(ParticleTypes.f_123761_, pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5, Math.cos(angle) * 0.15, 0.15, Math.sin(angle) * 0.15);
            }
        }
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SeedGrowthAcceleratorBlockEntity pEntity) {
        // Refuels only once the counter has run out, so one ingot pays for one run of
        // maxActiveTicks ticks (500 by default). Any other item is left in the slot.
        if(pEntity.itemHandler.getStackInSlot(0).m_41720_() == ModItem.WATERITE_INGOT.get() && pEntity.activeTicks <= 0) {
            pEntity.itemHandler.extractItem(0, 1, false);
            pEntity.activeTicks = pEntity.maxActiveTicks;
        }
        // The decrement runs in the same tick as a refuel, so the counter goes 500 to 499 at once
        // and reaches 0 after 500 ticks. The next tick can then take a new ingot, with no idle
        // tick between runs.
        if(pEntity.activeTicks > 0){
            pEntity.activeTicks--;
            // i and j each run from -4 to 4, covering 81 positions on the block's own y level; j
            // shifts x and i shifts z.
            for(int i = -4; i<5; i++) {
                for(int j = -4; j<5; j++) {
                    BlockPos Bpos = new BlockPos(pos.m_123341_() + j, pos.m_123342_(), pos.m_123343_() + i);
                    BlockState blockState = level.m_8055_(Bpos);
                    Random r = new Random();
                    int alea = r.nextInt(10000) + 1;
                    // alea is uniform in 1..10000, so each position is picked with chance 2 in
                    // 10000. Over 81 positions that is about 0.016 picks per tick, roughly 8 per
                    // 500-tick run.
                    if (alea <= 2) {
                        if (blockState.m_60734_() instanceof BonemealableBlock bonemealableblock) {
                            // The action runs only when the level is a ServerLevel and both of the
                            // block's checks return true; the ServerLevel test also makes the cast
                            // below hold.
                            if (bonemealableblock.m_7370_(level, Bpos, blockState, level.f_46443_) && level instanceof ServerLevel) {
                                if (bonemealableblock.m_214167_(level, level.f_46441_, Bpos, blockState)) {
                                    bonemealableblock.m_214148_((ServerLevel)level, level.f_46441_, Bpos, blockState);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
