/*
 * A crop block whose growth runs through AGE, with values 0 to 6, and whose seed item is XP_SEED.
 */
package fr.bravofen.elementaria.block.custom;

import fr.bravofen.elementaria.item.ModItem;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class XpCropBlock extends CropBlock {
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 6);


    public XpCropBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItem.XP_SEED.get();
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    /**
     * Kept equal to AGE's upper bound of 6, the highest value the property accepts.
     */
    @Override
    public int m_7419_() {
        return 6;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // AGE must be added here for states of this block to carry it.
        pBuilder.m_61104_(AGE);
    }
}
