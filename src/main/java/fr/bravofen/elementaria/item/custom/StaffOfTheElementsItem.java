package fr.bravofen.elementaria.item.custom;

import com.google.common.collect.ImmutableMap;

import fr.bravofen.elementaria.item.ModItem;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**This class represent the Staff of the Elements. Using it while sneaking changes
 * mode, switching between all the elements*/
public class StaffOfTheElementsItem extends Item {
    public StaffOfTheElementsItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * The selected mode is kept on each stack under this key; a stack without it is in mode 1.
     */
    private static final String MODE = "mode";
    /**
     * The keys must cover exactly the range the mode cycles through (1 to 5), or the chat line
     * gets no name.
     */
    private static final Map<Integer, String> MODE_NAMES = new ImmutableMap.Builder<Integer, String>()
            .put(1, "Elements").put(2, "Fire").put(3, "Water").put(4, "Earth").put(5, "Air").build();

    @Override
    public boolean m_8120_(ItemStack pStack) {
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        CompoundTag tag = pPlayer.m_21120_(pUsedHand).m_41784_();
        int mode = Math.max(1, tag.m_128451_(MODE));
        // Sneaking cycles the mode on the server: 1 to 5, and anything at 5 or above wraps back to 1.
        if(pPlayer.m_6144_()){
            if (pLevel.m_5776_()) {
                return super.m_7203_(pLevel, pPlayer, pUsedHand);
            }
            if (mode >= 5) {
                mode = 1;
            } else {
                mode++;
            }
            tag.m_128405_(MODE, mode);
            pPlayer.m_213846_(Component.m_237113_("You select " + MODE_NAMES.get(mode) + " power"));
        } else{
            Power(mode, pLevel, pPlayer, pUsedHand);

            // The cooldown is set only when a power is used, never while switching modes.
            pPlayer.m_36335_().m_41524_(this, 350);
        }
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    /**
     * Uses the staff of the selected element as if it were held: its effects, its damage to the
     * held stack and its own cooldown. Mode 1 uses all four.
     */
    public void Power(int mode, Level pLevel, Player pPlayer, InteractionHand pUsedHand){

        switch (mode){
            case 1:{
                for (int element = 2; element <= 5; element++) {
                    Power(element, pLevel, pPlayer, pUsedHand);
                }
                break;
            }
            case 2:{ModItem.FIRE_STAFF.get().m_7203_(pLevel, pPlayer, pUsedHand); break;}
            case 3:{ModItem.WATER_STAFF.get().m_7203_(pLevel, pPlayer, pUsedHand); break;}
            case 4:{ModItem.EARTH_STAFF.get().m_7203_(pLevel, pPlayer, pUsedHand); break;}
            case 5:{ModItem.AIR_STAFF.get().m_7203_(pLevel, pPlayer, pUsedHand); break;}
            default:{break;}
        }

    }
}
