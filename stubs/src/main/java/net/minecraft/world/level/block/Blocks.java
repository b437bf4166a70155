// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
    /**
     * A plain Block here, where the game's AIR is an AirBlock.
     */
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
    public static final Block f_50092_ = new CropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
}
