// Stand-in for the game's PrimedTnt: it never explodes here.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    private final LivingEntity owner;

    /**
     * No fuse; the game's starts at 80 ticks.
     */
    public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
        super(level, x, y, z);
        this.owner = owner;
    }

    public LivingEntity getOwner() {
        return owner;
    }
}
