// Stand-in for the game's Abilities: whether the player is in creative.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
