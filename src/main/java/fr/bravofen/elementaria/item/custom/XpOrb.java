/*
 * Defines an item that, on a main-hand use while pLevel.m_5776_() is false, passes 10 per consumed
 * item to m_6756_ and shrinks the stack from m_150109_().m_36056_(). Without m_6144_() one item is
 * used; with it, the whole stack is used.
 */
package fr.bravofen.elementaria.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**This class represent the Xp Orb, giving experience to the player. With shift the whole held stack is used*/
public class XpOrb extends Item {
    public XpOrb(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if(!pLevel.m_5776_() && pUsedHand == InteractionHand.MAIN_HAND){
            if(!pPlayer.m_6144_()) {
                // The count is then lowered by one through a read and a set, so a stack of 1 ends
                // at 0.
                pPlayer.m_6756_(10);
                pPlayer.m_150109_().m_36056_().m_41764_(pPlayer.m_150109_().m_36056_().m_41613_() - 1);
            } else{
                // The whole count is read first so the amount is known before the stack is set to
                // 0; for example, a stack of 16 passes 10 * 16 = 160.
                int qte = pPlayer.m_150109_().m_36056_().m_41613_();
                pPlayer.m_6756_(10 * qte);
                pPlayer.m_150109_().m_36056_().m_41764_(0);
            }
        }
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
