/*
 * Defines the altar block that owns an InfuseAltarBlockEntity. It creates that entity, passes each
 * tick to InfuseAltarBlockEntity.tick, opens the entity's menu when a player uses the block, and
 * spills the entity's items when the block is replaced by a different block. The ticker, the menu
 * and the drops all work on the entity at the block's position. Each of these paths looks that
 * entity up through the level rather than keeping its own reference.
 */
package fr.bravofen.elementaria.block.custom;

import fr.bravofen.elementaria.block.entity.InfuseAltarBlockEntity;
import fr.bravofen.elementaria.block.entity.ModBlockEntities;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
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

public class InfuseAltarBlock extends BaseEntityBlock {

    public InfuseAltarBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public RenderShape m_7514_ (BlockState pState) {
        // MODEL is returned so the block is drawn from its block model, since BaseEntityBlock
        // itself defaults to an invisible shape.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Items are dropped only when the old and new states belong to different blocks; a state
        // change that keeps the same block leaves the inventory in place.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof InfuseAltarBlockEntity) {
                ((InfuseAltarBlockEntity) blockEntity).drops();
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu is opened only when m_5776_ is false, because NetworkHooks.openScreen needs the
        // ServerPlayer cast here. A missing or foreign block entity at this position is treated as
        // a broken state and throws.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof InfuseAltarBlockEntity) {
                NetworkHooks.openScreen(((ServerPlayer)pPlayer), (InfuseAltarBlockEntity)entity, pPos);
            } else {
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }

        // Both sides return a result built from the same m_5776_ flag.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }



    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new InfuseAltarBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Only the registered INFUSE_ALTAR type is paired with the ticker, so the cast inside the
        // lambda applies to altar entities. InfuseAltarBlockEntity.tick itself does nothing when
        // m_5776_ is true.
        return m_152132_(pBlockEntityType, ModBlockEntities.INFUSE_ALTAR.get(), (pLevel1, pPos, pState1, pBlockEntity)
                -> InfuseAltarBlockEntity.tick(pLevel1, pPos, pState1, (InfuseAltarBlockEntity) pBlockEntity));
    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
        // The pillar instructions show only while m_96638_ is true; otherwise a yellow hint asks
        // for SHIFT. The superclass entries are appended after either line.
        if (Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237113_("This block need 4 Infused Altar Pillars \n to work. They have to be one block \n away on either side of the altar. ")
                    .m_130940_(ChatFormatting.AQUA));
        } else {
            pTooltipComponents.add(Component.m_237113_("Press SHIFT for more info").
                    m_130940_(ChatFormatting.YELLOW));
        }
        super.m_5871_(pStack, pLevel, pTooltipComponents, pTooltipFlag);
    }
}
