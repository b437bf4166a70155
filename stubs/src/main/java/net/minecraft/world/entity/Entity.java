// Stand-in for the game's Entity: a level, a position and a sneaking flag.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    public Level f_19853_;
    private double x;
    private double y;
    private double z;
    private boolean shiftKeyDown;

    /**
     * The game builds an entity from its type and level; here the position is given instead.
     */
    public Entity(Level level, double x, double y, double z) {
        this.f_19853_ = level;
        setPos(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double distanceToSqr(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public void m_213846_(Component message) {
    }
}
