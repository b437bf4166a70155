package fr.bravofen.elementaria.armor;

import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Helmet of an armour set. While a player wears all four pieces of the helmet's material, it gives
 * that material's effects, each one only when it is not already active.
 */
public class ModArmorEffect extends ArmorItem {
    /**
     * 200 ticks at amplifier 0. The effect is given again once it has run out, so a full set keeps
     * it active.
     */
    private static final int EFFECT_DURATION = 200;

    private static final Map<ArmorMaterial, List<MobEffect>> MATERIAL_TO_EFFECTS = Map.of(
            FiriteArmor.ARMOR, List.of(MobEffects.f_19607_),
            WateriteArmor.ARMOR, List.of(MobEffects.f_19608_),
            AiriteArmor.ARMOR, List.of(MobEffects.f_19596_),
            EarthiteArmor.ARMOR, List.of(MobEffects.f_19606_),
            ElementariumArmor.ARMOR, List.of(MobEffects.f_19607_, MobEffects.f_19608_, MobEffects.f_19596_, MobEffects.f_19606_));

    public ModArmorEffect(ArmorMaterial pMaterial, EquipmentSlot pSlot, Properties pProperties) {
        super(pMaterial, pSlot, pProperties);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        if (!level.m_5776_() && hasFullSuitOfMaterial(player)) {
            for (MobEffect effect : MATERIAL_TO_EFFECTS.get(m_40401_())) {
                if (!player.m_21023_(effect)) {
                    player.m_7292_(new MobEffectInstance(effect, EFFECT_DURATION, 0));
                }
            }
        }
    }

    /**
     * Armour slots 0 to 3 hold the boots, leggings, chestplate and helmet.
     */
    private boolean hasFullSuitOfMaterial(Player player) {
        for (int slot = 0; slot < 4; slot++) {
            ItemStack armor = player.m_150109_().m_36052_(slot);
            if (!(armor.m_41720_() instanceof ArmorItem armorItem) || armorItem.m_40401_() != m_40401_()) {
                return false;
            }
        }
        return true;
    }
}
