// Stand-in for the game's LivingEntity: its active effects.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();

    protected LivingEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public abstract ItemStack m_21120_(InteractionHand hand);

    public boolean m_7292_(MobEffectInstance effect) {
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    // Tells the clients that the item in the hand broke; nothing is sent here.
    public void m_21190_(InteractionHand hand) {
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return activeEffects.get(effect);
    }
}
