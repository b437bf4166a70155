// Stand-in for the game's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name, int min, int max) {
    /**
     * No range checks, unlike the game's create.
     */
    public static IntegerProperty m_61631_(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }
}
