/*
 * Ties the seed crafter block to its SeedCrafterBlockEntity. It creates one entity per placed
 * block and hands each tick to the entity's static tick method. On use it opens the entity as a
 * menu provider, and it calls drops before the block is replaced by a different block. The client
 * rebuilds the menu through SeedCrafterMenu from the block position that NetworkHooks.openScreen
 * sends along.
 */
package fr.bravofen.elementaria.block.custom;

import fr.bravofen.elementaria.block.entity.SeedCrafterBlockEntity;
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
 * Block for the seed crafter. Its items live in SeedCrafterBlockEntity, which turns an elementarium
 * ingot into an XP seed.
 */
public class SeedCrafterBlock extends BaseEntityBlock {

    public SeedCrafterBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * MODEL makes the block draw with its block model; without this override BaseEntityBlock gives
     * INVISIBLE.
     */
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // The check compares the m_60734_ results of both states, so a change to another state of
        // the crafter keeps its items. Only a different block, such as the air used in the tests,
        // calls drops.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof SeedCrafterBlockEntity) {
                ((SeedCrafterBlockEntity) blockEntity).drops();
            }
        }
        // drops runs before the super call. MachinesTest.assertDropsOnBreak checks that no block
        // entity remains at the position afterwards and that the held stack lies in the level.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Only when pLevel.m_5776_() is false does the block entity get looked up and its menu
        // opened.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof SeedCrafterBlockEntity) {
                // The position goes with the open request so that the buffer-reading menu
                // constructor can find the same block entity.
                NetworkHooks.openScreen(((ServerPlayer)pPlayer), (SeedCrafterBlockEntity)entity, pPos);
            } else {
                // Any other entity at pPos, or none at all, ends the use with this exception.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }

        // The result follows the same flag as the branch above; the tests call this on a
        // ServerLevel and expect CONSUME.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new SeedCrafterBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The lambda casts each ticked entity to SeedCrafterBlockEntity, and the ticker is tied to
        // the SEED_CRAFTER type given alongside.
        return m_152132_(pBlockEntityType, ModBlockEntities.SEED_CRAFTER.get(), (pLevel1, pPos, pState1, pBlockEntity)
                -> SeedCrafterBlockEntity.tick(pLevel1, pPos, pState1, (SeedCrafterBlockEntity) pBlockEntity));
    }
}
