/*
 * Defines an item that, on a main-hand use while pLevel.m_5776_() is false, passes itself and 350
 * to m_36335_().m_41524_, creates a PrimedTnt and adds it to the level, then takes one point off
 * the held stack. Both enchanting hooks return false.
 */
package fr.bravofen.elementaria.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**Basic earth staff to spawn a primed tnt at the player position*/
public class EarthStaffItem extends Item {
    public EarthStaffItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if (!pLevel.m_5776_() && pUsedHand == InteractionHand.MAIN_HAND) {
            pPlayer.m_36335_().m_41524_(this, 350);

            // The entity is built at the player's own three coordinates, not ahead of them, and
            // the player is passed as its last constructor argument.
            PrimedTnt tnt = new PrimedTnt(pLevel, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), pPlayer);

            pLevel.m_7967_(tnt);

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
