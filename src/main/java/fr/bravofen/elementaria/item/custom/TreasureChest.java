/*
 * Defines a consumable chest item that shows drop odds in its tooltip and, when used, rolls a tier
 * and gives one random stack from that tier. Use draws a number from 0 to 99, picks a tier from
 * it, refills that tier's shared list with freshly built stacks and hands one list entry, picked
 * uniformly, to m_150109_().m_36054_. The tooltip text and the tier thresholds in m_7203_ are kept
 * separately, so a change to one needs the same change to the other.
 */
package fr.bravofen.elementaria.item.custom;

import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.item.ModItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TreasureChest extends Item {
    /**
     * The four lists are static and shared by every chest; each use clears and refills only the
     * list it draws from, so no stack from an earlier opening is ever handed out again.
     */
    private static final ArrayList<ItemStack> COMMON = new ArrayList<>();
    private static final ArrayList<ItemStack> RARE = new ArrayList<>();
    private static final ArrayList<ItemStack> EPIC = new ArrayList<>();
    private static final ArrayList<ItemStack> LEGENDARY = new ArrayList<>();

    public TreasureChest(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // When m_96638_() is true the four tier odds are listed; otherwise a single hint line is
        // shown. The parent tooltip is added after either branch.
        if (Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237113_("5% chance to have legendary items").m_130940_(ChatFormatting.YELLOW));
            pTooltipComponents.add(Component.m_237113_("15% chance to have epic items").m_130940_(ChatFormatting.DARK_PURPLE));
            pTooltipComponents.add(Component.m_237113_("25% chance to have rare items").m_130940_(ChatFormatting.BLUE));
            pTooltipComponents.add(Component.m_237113_("55% chance to have common items").m_130940_(ChatFormatting.GREEN));
        } else{
            pTooltipComponents.add(Component.m_237113_("Press SHIFT for more info").m_130940_(ChatFormatting.YELLOW));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // A new Random is made on every use, and the roll happens before the side and hand check,
        // so a number is drawn even when nothing is given.
        Random r = new Random();
        // alea runs from 0 to 99: above 94 is legendary, 80 to 94 is epic, 55 to 79 is rare, and
        // 54 or below is common.
        int alea = r.nextInt(100);
        if(!pLevel.m_5776_() && pUsedHand == InteractionHand.MAIN_HAND) {
            // Lowers by one the count of the stack from m_36056_(), reading and setting it in two
            // calls; a count of 1 becomes 0.
            pPlayer.m_150109_().m_36056_().m_41764_(pPlayer.m_150109_().m_36056_().m_41613_() - 1);
            if (alea > 94){
                // Each entry is one of five, so each legendary stack comes out 5 / 5 = 1% of the
                // time; the entry counts are rolled even for entries that are not picked.
                LEGENDARY.clear();
                LEGENDARY.add(new ItemStack(ModItem.ELEMENTARIUM_LEGGINGS.get(), 1));
                LEGENDARY.add(new ItemStack(ModItem.ELEMENTARIUM_CHESTPLATE.get(), 1));
                LEGENDARY.add(new ItemStack(ModItem.ELEMENTARIUM_BOOTS.get(), 1));
                LEGENDARY.add(new ItemStack(ModItem.ELEMENTARIUM_HELMET.get(), 1));
                // r.nextInt(5) + 5 gives 5 to 9 ingots.
                LEGENDARY.add(new ItemStack(ModItem.ELEMENTARIUM_INGOT.get(), r.nextInt(5) + 5));
                pPlayer.m_150109_().m_36054_(LEGENDARY.get(r.nextInt(LEGENDARY.size())));
            } else if(alea > 79){
                // With eight entries, each epic stack is picked 15 / 8 = 1.875% of the time.
                EPIC.clear();
                EPIC.add(new ItemStack(ModBlock.FIRITE_BLOCK.get(), 5));
                EPIC.add(new ItemStack(ModBlock.WATERITE_BLOCK.get(), 5));
                EPIC.add(new ItemStack(ModBlock.EARTHITE_BLOCK.get(), 5));
                EPIC.add(new ItemStack(ModBlock.AIRITE_BLOCK.get(), 5));
                EPIC.add(new ItemStack(ModItem.FIRITE_CORE.get(), 3));
                EPIC.add(new ItemStack(ModItem.WATERITE_CORE.get(), 3));
                EPIC.add(new ItemStack(ModItem.EARTHITE_CORE.get(), 3));
                EPIC.add(new ItemStack(ModItem.AIRITE_CORE.get(), 3));
                pPlayer.m_150109_().m_36054_(EPIC.get(r.nextInt(EPIC.size())));
            } else if(alea > 54){
                RARE.clear();
                RARE.add(new ItemStack(ModBlock.ALTAR_PILLAR.get(), 4));
                RARE.add(new ItemStack(ModBlock.INFUSE_ALTAR.get(), 1));
                // (r.nextInt(4) + 1) * 16 gives 16, 32, 48 or 64, always a multiple of 16.
                RARE.add(new ItemStack(ModItem.XP_ORB.get(),(r.nextInt(4) + 1) * 16));
                // r.nextInt(3) + 1 gives 1 to 3.
                RARE.add(new ItemStack(ModItem.XP_SEED.get(),r.nextInt(3) + 1));
                pPlayer.m_150109_().m_36054_(RARE.get(r.nextInt(RARE.size())));
            }else{
                COMMON.clear();
                // Each ingot count is r.nextInt(16) + 1, from 1 to 16, and each of the four kinds
                // is picked 55 / 4 = 13.75% of the time.
                COMMON.add(new ItemStack(ModItem.FIRITE_INGOT.get(), r.nextInt(16) + 1));
                COMMON.add(new ItemStack(ModItem.AIRITE_INGOT.get(), r.nextInt(16) + 1));
                COMMON.add(new ItemStack(ModItem.EARTHITE_INGOT.get(), r.nextInt(16) + 1));
                COMMON.add(new ItemStack(ModItem.WATERITE_INGOT.get(), r.nextInt(16) + 1));
                pPlayer.m_150109_().m_36054_(COMMON.get(r.nextInt(COMMON.size())));
            }
        }

        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }
}
