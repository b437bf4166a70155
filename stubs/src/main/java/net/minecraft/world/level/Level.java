// Stand-in for the game's Level: block states, block entities and entities by position, ticked by hand.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    /**
     * Seeded with 0, so every run rolls the same numbers, unlike the game's level random.
     */
    public final RandomSource f_46441_ = new RandomSource(0);
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Set<BlockPos> unsaved = new HashSet<>();
    private final RecipeManager recipeManager;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(boolean clientSide, RecipeManager recipeManager) {
        this.f_46443_ = clientSide;
        this.recipeManager = recipeManager;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RecipeManager m_7465_() {
        return recipeManager;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    // A new block calls the old one's onRemove, and an entity block gets its block entity.
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        states.put(pos, state);
        // Unlike the game, onRemove runs only when the block itself changes, and there is no
        // onPlace call, neighbour update or client sync.
        if (old.m_60734_() != state.m_60734_()) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
            if (state.m_60734_() instanceof EntityBlock block) {
                BlockEntity blockEntity = block.m_142194_(pos, state);
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
                blockEntity.onLoad();
            }
        }
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.invalidateCaps();
        }
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /**
     * Drops every particle, where a client level in the game would show it.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = m_8055_(blockEntity.m_58899_());
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.m_60734_())
                    .m_142354_(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
            if (ticker != null) {
                ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
    }
}
