/*
 * Defines an item that, on a main-hand use while pLevel.m_5776_() is false, applies three
 * MobEffectInstances, takes one point off the held stack, then passes itself and 40 * 20 = 800 to
 * m_36335_().m_41524_. Both enchanting hooks return false.
 */
package fr.bravofen.elementaria.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**Basic water staff giving the player three effects*/
public class WaterStaffItem extends Item {
    public WaterStaffItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if (!pLevel.m_5776_() && pUsedHand == InteractionHand.MAIN_HAND) {
            // Lengths and amplifiers are 5 * 20 = 100 at 1, then 1 at 1, then 50 * 20 = 1000 at 0,
            // in the units the air staff counts 20 per second.
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 5 * 20,1));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1,1));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 50 * 20,0));

            pPlayer.m_21120_(pUsedHand).m_41622_(1, pPlayer, player -> player.m_21190_(pUsedHand));

            pPlayer.m_36335_().m_41524_(this, 40 * 20);
        }

        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    @Override
    public boolean m_8120_(ItemStack pStack) {
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }
}
