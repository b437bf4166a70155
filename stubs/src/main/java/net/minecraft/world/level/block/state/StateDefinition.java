// Stand-in for the game's StateDefinition: only its builder, which collects a block's properties.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final List<IntegerProperty> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(IntegerProperty... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
