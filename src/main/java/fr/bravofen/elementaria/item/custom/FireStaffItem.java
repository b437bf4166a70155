/*
 * Defines an item that, on a main-hand use while pLevel.m_5776_() is false, passes itself and 1 to
 * m_36335_().m_41524_, applies two MobEffectInstances with amplifier 0, and takes one point off
 * the held stack. The parent m_7203_ result is returned on every path.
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

/**Basic fire staff giving the player two effects*/
public class FireStaffItem extends Item {
    public FireStaffItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if (!pLevel.m_5776_() && pUsedHand == InteractionHand.MAIN_HAND) {
            pPlayer.m_36335_().m_41524_(this, 1);

            // The first effect lasts 50 * 20 = 1000 and the second 10 * 20 = 200, counted in the
            // same units as the 400 used by the air staff for its 20 seconds.
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 50 * 20,0));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10 * 20,0));

            pPlayer.m_21120_(pUsedHand).m_41622_(1, pPlayer, player -> player.m_21190_(pUsedHand));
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
