/*
 * Drives the three machines and the XP crop on a ServerLevel that the test ticks by hand. The
 * tests place blocks and fill their item handlers, then count ticks until output appears. They
 * open each screen through the block's use method and compare the recorded blit calls. They also
 * check shift-click and reach in the shared menu, break machines to see their items drop, and save
 * and reload each inventory. JUnit makes a new instance per test, so each test starts with
 * StandInTest's new level and player.
 */
package fr.bravofen.elementaria.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.bravofen.elementaria.StandInTest;
import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.item.ModItem;
import fr.bravofen.elementaria.screen.InfuseAltarMenu;
import fr.bravofen.elementaria.screen.InfuseAltarScreen;
import fr.bravofen.elementaria.screen.SeedCrafterScreen;
import fr.bravofen.elementaria.screen.SeedGrowthAcceleratorMenu;
import fr.bravofen.elementaria.screen.SeedGrowthAcceleratorScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class MachinesTest extends StandInTest {
    /**
     * The four pillars sit two blocks from POS along x and z, one on each side.
     */
    private static final BlockPos POS = new BlockPos(10, 64, 10);
    private static final List<BlockPos> PILLARS = List.of(new BlockPos(10, 64, 8), new BlockPos(10, 64, 12),
            new BlockPos(12, 64, 10), new BlockPos(8, 64, 10));

    /**
     * Returns null when the block entity offers no item handler; otherwise callers get
     * setStackInSlot on the machine's own slots.
     */
    private IItemHandlerModifiable place(RegistryObject<Block> block, BlockPos pos) {
        level.setBlock(pos, block.get().m_49966_());
        AtomicReference<IItemHandlerModifiable> handler = new AtomicReference<>();
        level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(h -> handler.set((IItemHandlerModifiable) h));
        return handler.get();
    }

    /**
     * Puts the four pillars and the altar in place, then the input in slot 0, leaving output slot
     * 1 empty.
     */
    private IItemHandlerModifiable altarWithPillars(ItemStack input) {
        PILLARS.forEach(pillar -> level.setBlock(pillar, ModBlock.ALTAR_PILLAR.get().m_49966_()));
        IItemHandlerModifiable altar = place(ModBlock.INFUSE_ALTAR, POS);
        altar.setStackInSlot(0, input);
        return altar;
    }

    /**
     * One loop pass is one level tick, so every count below is a number of ticks.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    private static ItemStack stack(RegistryObject<Item> item, int count) {
        return new ItemStack(item.get(), count);
    }

    /**
     * The count is compared first, with the stack in the failure message, and then the item by
     * identity.
     */
    private static void assertStack(RegistryObject<Item> item, int count, ItemStack stack) {
        assertEquals(count, stack.m_41613_(), () -> "count of " + stack);
        assertSame(item.get(), stack.m_41720_());
    }

    private Screen open(RegistryObject<Block> block) {
        // The use call has a main hand and a null hit result. The screen is then read from the
        // client, and player.tick runs before the render. Clearing blits leaves only this render's
        // calls for the checks.
        assertEquals(InteractionResult.CONSUME, block.get().m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND, null));
        Screen screen = Minecraft.m_91087_().screen;
        player.tick();
        screen.blits.clear();
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        return screen;
    }

    /**
     * Stacks are compared by toString because ItemStack does not override equals; the dropped item
     * must be the first entity in the level.
     */
    private void assertDropsOnBreak(ItemStack expected) {
        level.setBlock(POS, Blocks.AIR.m_49966_());
        assertNull(level.m_7702_(POS));
        ItemStack dropped = assertInstanceOf(ItemEntity.class, level.entities.get(0)).getItem();
        assertEquals(expected.toString(), dropped.toString());
    }

    @Test
    void theAltarInfusesOneIngotEvery200Ticks() {
        // With two inputs the first infused ingot appears on tick 200, not tick 199. The second
        // comes 200 ticks later and empties slot 0.
        IItemHandlerModifiable altar = altarWithPillars(stack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT, 2));
        tick(199);
        assertTrue(altar.getStackInSlot(1).m_41619_());
        tick(1);
        assertStack(ModItem.ELEMENTARIUM_INGOT, 1, altar.getStackInSlot(1));
        assertStack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT, 1, altar.getStackInSlot(0));
        tick(200);
        assertStack(ModItem.ELEMENTARIUM_INGOT, 2, altar.getStackInSlot(1));
        assertTrue(altar.getStackInSlot(0).m_41619_());
    }

    @Test
    void theAltarMakesNoProgressWithoutItsWholeSetup() {
        // A firite ingot is not an accepted input, so 200 ticks produce nothing.
        IItemHandlerModifiable altar = altarWithPillars(stack(ModItem.FIRITE_INGOT, 1));
        tick(200);
        assertTrue(altar.getStackInSlot(1).m_41619_());

        // Output is blocked while slot 1 holds a firite ingot and while it holds a full stack of
        // 64; only the second case is checked, and it stays at 64.
        altar.setStackInSlot(0, stack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT, 1));
        altar.setStackInSlot(1, stack(ModItem.FIRITE_INGOT, 1));
        tick(200);
        altar.setStackInSlot(1, stack(ModItem.ELEMENTARIUM_INGOT, 64));
        tick(200);
        assertStack(ModItem.ELEMENTARIUM_INGOT, 64, altar.getStackInSlot(1));

        altar.setStackInSlot(1, ItemStack.f_41583_);
        // Any single missing pillar must stop crafting for 200 ticks; each pillar is put back
        // before the next one is removed.
        for (BlockPos pillar : PILLARS) {
            level.setBlock(pillar, Blocks.AIR.m_49966_());
            tick(200);
            assertTrue(altar.getStackInSlot(1).m_41619_(), "crafted without the pillar at " + pillar);
            level.setBlock(pillar, ModBlock.ALTAR_PILLAR.get().m_49966_());
        }

        // After 150 ticks, one tick without a pillar drops the progress. Once the pillar is back,
        // output still takes 200 ticks, not the remaining 50.
        tick(150);
        level.setBlock(PILLARS.get(0), Blocks.AIR.m_49966_());
        tick(1);
        level.setBlock(PILLARS.get(0), ModBlock.ALTAR_PILLAR.get().m_49966_());
        tick(199);
        assertTrue(altar.getStackInSlot(1).m_41619_());
        tick(1);
        assertStack(ModItem.ELEMENTARIUM_INGOT, 1, altar.getStackInSlot(1));
    }

    @Test
    void theAltarOpensItsScreenAndDropsItsItems() {
        altarWithPillars(stack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT, 1));
        // Half progress, 100 of 200 ticks: 100 * 24 / 200 = 12, which is the width of the second
        // blit below.
        tick(100);
        Screen screen = open(ModBlock.INFUSE_ALTAR);
        assertInstanceOf(InfuseAltarMenu.class, player.containerMenu);
        assertInstanceOf(InfuseAltarScreen.class, screen);
        // After the 176x166 background at (112,67) comes the arrow, 12 wide and 17 high. Then come
        // four 16x16 blits from (176,17), one next to each pillar.
        assertEquals(List.of(List.of(112, 67, 0, 0, 176, 166), List.of(159, 102, 176, 0, 12, 17),
                List.of(246, 120, 176, 17, 16, 16), List.of(246, 84, 176, 17, 16, 16), List.of(264, 102, 176, 17, 16, 16),
                List.of(228, 102, 176, 17, 16, 16)), screen.blits);

        level.setBlock(PILLARS.get(0), Blocks.AIR.m_49966_());
        tick(1);
        player.tick();
        screen.blits.clear();
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        // With a pillar gone the arrow disappears and only three pillar blits remain. That leaves
        // four entries, and the second one is now 16 wide.
        assertEquals(4, screen.blits.size());
        assertEquals(16, screen.blits.get(1).get(4));

        // Slot 0 still held the uninfused ingot at half progress, so that is what drops.
        assertDropsOnBreak(stack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT, 1));
    }

    @Test
    void theAltarTooltipGivesThePillarRuleWithShift() {
        // Both calls share one list. The call without shift adds the hint at index 0 and the
        // shifted call adds the pillar rule at index 1. StandInTest resets shiftDown after each
        // test.
        List<Component> tooltip = new ArrayList<>();
        ModBlock.INFUSE_ALTAR.get().m_5871_(new ItemStack(ModBlock.INFUSE_ALTAR.get()), level, tooltip, null);
        Screen.shiftDown = true;
        ModBlock.INFUSE_ALTAR.get().m_5871_(new ItemStack(ModBlock.INFUSE_ALTAR.get()), level, tooltip, null);
        assertEquals("Press SHIFT for more info", tooltip.get(0).getString());
        assertTrue(tooltip.get(1).getString().startsWith("This block need 4 Infused Altar Pillars"));
    }

    @Test
    void shiftClickMovesStacksBetweenThePlayerAndTheMachine() {
        IItemHandlerModifiable altar = altarWithPillars(ItemStack.f_41583_);
        // Inventory index 9 is the first main-inventory slot. MachineMenu adds it right after the
        // altar's two slots, so it is menu index 2.
        player.m_150109_().items.set(9, stack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT, 5));
        open(ModBlock.INFUSE_ALTAR);
        InfuseAltarMenu menu = (InfuseAltarMenu) player.containerMenu;
        // At (10,64,12) the player is two blocks from the altar, which m_6875_ accepts; at
        // (100,64,10) it is 90 blocks away and fails.
        player.setPos(10, 64, 12);
        assertTrue(menu.m_6875_(player));

        // The returned copy shows what moved: all five ingots go to altar slot 0.
        assertStack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT, 5, menu.m_7648_(player, 2));
        assertStack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT, 5, altar.getStackInSlot(0));
        assertTrue(player.m_150109_().items.get(9).m_41619_());

        // Index 0 is a machine slot, so the ingots go back to inventory slot 9, and a second click
        // on the now empty slot returns EMPTY.
        menu.m_7648_(player, 0);
        assertTrue(altar.getStackInSlot(0).m_41619_());
        assertStack(ModItem.UNINFUSED_ELEMENTARIUM_INGOT, 5, player.m_150109_().items.get(9));
        assertTrue(menu.m_7648_(player, 0).m_41619_());

        player.setPos(100, 64, 10);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void theSeedCrafterTurnsAnIngotIntoASeedEvery180Ticks() {
        IItemHandlerModifiable crafter = place(ModBlock.SEED_CRAFTER, POS);
        crafter.setStackInSlot(0, stack(ModItem.ELEMENTARIUM_INGOT, 2));
        // At 90 of 180 ticks the arrow is 90 * 24 / 180 = 12 pixels wide, the width of the 7-high
        // blit below.
        tick(90);
        Screen screen = open(ModBlock.SEED_CRAFTER);
        assertInstanceOf(SeedCrafterScreen.class, screen);
        assertEquals(List.of(List.of(112, 67, 0, 0, 176, 166), List.of(185, 108, 177, 1, 12, 7)), screen.blits);
        // The first seed reaches slot 2 at tick 180 and the second 180 ticks later, emptying slot
        // 0.
        tick(90);
        assertStack(ModItem.XP_SEED, 1, crafter.getStackInSlot(2));
        tick(180);
        assertStack(ModItem.XP_SEED, 2, crafter.getStackInSlot(2));
        assertTrue(crafter.getStackInSlot(0).m_41619_());

        // A firite ingot makes no seed in 360 ticks and is the stack that drops when the crafter
        // breaks.
        crafter.setStackInSlot(0, stack(ModItem.FIRITE_INGOT, 1));
        tick(360);
        assertStack(ModItem.XP_SEED, 2, crafter.getStackInSlot(2));
        assertDropsOnBreak(stack(ModItem.FIRITE_INGOT, 1));
    }

    @Test
    void theAcceleratorBurnsWateriteToGrowTheCropsAroundIt() {
        IItemHandlerModifiable accelerator = place(ModBlock.SEED_GROWTH_ACCELERATOR, POS);
        List<BlockPos> crops = new ArrayList<>();
        // This fills a 9 by 9 square from x and z 6 to 14 and skips the accelerator's own place at
        // (10,10), which gives 80 crops.
        for (int x = 6; x <= 14; x++) {
            for (int z = 6; z <= 14; z++) {
                if (x != 10 || z != 10) {
                    crops.add(new BlockPos(x, 64, z));
                    level.setBlock(crops.get(crops.size() - 1), ModBlock.XP_CROP.get().m_49966_());
                }
            }
        }
        // One waterite ingot is taken on the first tick, and all four are gone within 2000 ticks.
        // The test only asks that at least one crop has aged.
        accelerator.setStackInSlot(0, stack(ModItem.WATERITE_INGOT, 4));
        tick(1);
        assertStack(ModItem.WATERITE_INGOT, 3, accelerator.getStackInSlot(0));
        tick(1999);
        assertTrue(accelerator.getStackInSlot(0).m_41619_());
        assertTrue(crops.stream().anyMatch(pos -> level.m_8055_(pos).getValue(XpCropBlock.AGE) > 0));

        // Firite is not taken as fuel: after 600 ticks the stack is untouched, and it drops on
        // break.
        accelerator.setStackInSlot(0, stack(ModItem.FIRITE_INGOT, 1));
        tick(600);
        assertStack(ModItem.FIRITE_INGOT, 1, accelerator.getStackInSlot(0));
        assertInstanceOf(SeedGrowthAcceleratorScreen.class, open(ModBlock.SEED_GROWTH_ACCELERATOR));
        assertInstanceOf(SeedGrowthAcceleratorMenu.class, player.containerMenu);
        assertDropsOnBreak(stack(ModItem.FIRITE_INGOT, 1));
    }

    @Test
    void theXpCropGrowsFromTheXpSeedUpToAgeSix() {
        XpCropBlock crop = (XpCropBlock) ModBlock.XP_CROP.get();
        // The seed item places this crop, and m_6404_ on the crop gives back that seed item.
        assertSame(crop, ((BlockItem) ModItem.XP_SEED.get()).getBlock());
        assertSame(ModItem.XP_SEED.get(), crop.m_6404_());
        level.setBlock(POS, crop.m_49966_());
        // Each of the six passes calls m_214148_ only while m_7370_ returns true. The crop ends at
        // age 6, where m_7370_ turns false.
        for (int i = 0; i < 6; i++) {
            BlockState state = level.m_8055_(POS);
            if (crop.m_7370_(level, POS, state, false)) {
                crop.m_214148_(level, level.f_46441_, POS, state);
            }
        }
        assertEquals(6, level.m_8055_(POS).getValue(XpCropBlock.AGE));
        assertFalse(crop.m_7370_(level, POS, level.m_8055_(POS), false));
    }

    @Test
    void eachMachineSavesItsInventoryAndLoadsItBack() {
        for (RegistryObject<Block> machine : List.of(ModBlock.INFUSE_ALTAR, ModBlock.SEED_CRAFTER, ModBlock.SEED_GROWTH_ACCELERATOR)) {
            // Filling slot 0 must add POS to level.unsaved. Removing it there lets the next
            // machine at the same POS prove its own save mark.
            place(machine, POS).setStackInSlot(0, stack(ModItem.WATERITE_INGOT, 7));
            assertTrue(level.unsaved.remove(POS), "a change to the inventory marks the machine for saving");
            // The saved tag keeps the items under the key inventory. Loading it into a fresh
            // machine at the origin restores the seven ingots in slot 0.
            CompoundTag saved = level.m_7702_(POS).saveWithoutMetadata();
            assertTrue(saved.contains("inventory"));
            BlockPos other = new BlockPos(0, 0, 0);
            IItemHandlerModifiable copy = place(machine, other);
            level.m_7702_(other).m_142466_(saved);
            assertStack(ModItem.WATERITE_INGOT, 7, copy.getStackInSlot(0));
        }
    }
}
