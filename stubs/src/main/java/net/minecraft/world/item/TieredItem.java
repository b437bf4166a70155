// Stand-in for the game's TieredItem: durability from its tier, attack damage with the tier's bonus.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;
    private final float attackDamage;

    public TieredItem(Tier tier, float attackDamage, Item.Properties properties) {
        super(properties.m_41503_(tier.getUses()));
        this.tier = tier;
        this.attackDamage = attackDamage + tier.getAttackDamageBonus();
    }

    public Tier getTier() {
        return tier;
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
