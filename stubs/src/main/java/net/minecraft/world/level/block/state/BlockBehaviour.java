// Stand-in for the game's BlockBehaviour: its Properties set nothing that the stand-in reads.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    public static class Properties {
        public static Properties m_60939_(Material material) {
            return new Properties();
        }

        /**
         * Copies nothing from the block, where the game copies all of its properties.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties();
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60999_() {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }
    }
}
