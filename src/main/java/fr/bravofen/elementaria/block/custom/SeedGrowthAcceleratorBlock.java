/*
 * Ties the seed growth accelerator block to its SeedGrowthAcceleratorBlockEntity. It creates that
 * entity for each placed block and passes ticks to the entity's static tick method. On use it
 * opens the entity's menu, and it calls drops before a different block takes the position. Opening
 * sends the block position, and the client-side SeedGrowthAcceleratorMenu reads it back to find
 * the same block entity.
 */
package fr.bravofen.elementaria.block.custom;

import fr.bravofen.elementaria.block.entity.SeedGrowthAcceleratorBlockEntity;
import fr.bravofen.elementaria.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * Block for the seed growth accelerator. Its fuel lives in SeedGrowthAcceleratorBlockEntity, which
 * grows the bonemealable blocks around it while it runs.
 */
public class SeedGrowthAcceleratorBlock extends BaseEntityBlock {

    public SeedGrowthAcceleratorBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Returning MODEL replaces the INVISIBLE shape that BaseEntityBlock gives, so the block
        // model is drawn.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // The blocks of the old and new state are compared, not the states themselves. A state
        // change of the same accelerator keeps the fuel, while a replacement by another block
        // calls drops.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof SeedGrowthAcceleratorBlockEntity) {
                ((SeedGrowthAcceleratorBlockEntity) blockEntity).drops();
            }
        }
        // The super call comes after drops; once the block is replaced, MachinesTest expects the
        // block entity to be gone and the fuel stack dropped as an item entity.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The lookup and opening run only when pLevel.m_5776_() is false, which makes the
        // ServerPlayer cast below depend on that branch.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof SeedGrowthAcceleratorBlockEntity) {
                NetworkHooks.openScreen(((ServerPlayer)pPlayer), (SeedGrowthAcceleratorBlockEntity)entity, pPos);
            } else {
                // Reached when no SeedGrowthAcceleratorBlockEntity sits at pPos.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }

        // This uses the same flag as the check above. On the test ServerLevel it yields CONSUME,
        // which MachinesTest.open asserts.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed block gets its own entity, which holds the fuel slot.
        return new SeedGrowthAcceleratorBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The ticker is tied to SEED_GROWTH_ACCELERATOR, and the lambda casts the entity before
        // calling the static tick with level, position and state.
        return m_152132_(pBlockEntityType, ModBlockEntities.SEED_GROWTH_ACCELERATOR.get(), (pLevel1, pPos, pState1, pBlockEntity)
                -> SeedGrowthAcceleratorBlockEntity.tick(pLevel1, pPos, pState1, (SeedGrowthAcceleratorBlockEntity) pBlockEntity));
    }
}
