/*
 * Defines an item that, on a main-hand use while pLevel.m_5776_() is false, applies one
 * MobEffectInstance to the player, passes the item and a length to m_36335_().m_41524_, and takes
 * one point off the held stack through m_41622_. The result of the parent m_7203_ is returned in
 * every case, and both enchanting hooks return false.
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

/**Basic air staff giving the player an effect for 20 secondes*/
public class AirStaffItem extends Item {
    public AirStaffItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if (!pLevel.m_5776_() && pUsedHand == InteractionHand.MAIN_HAND) {
            // The effect length and the later m_41524_ value are both 20 * 20 = 400, since the
            // leading 1 * leaves it unchanged; the final 1 is the effect amplifier.
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1 * 20 * 20 ,1));
            pPlayer.m_36335_().m_41524_(this, 20 * 20);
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
