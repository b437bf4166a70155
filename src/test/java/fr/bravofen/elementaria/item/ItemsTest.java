/*
 * Drives the mod's items through the game classes on the test class path. Each test puts stacks in
 * the hands or armour slots of the player inherited from StandInTest, then calls the item's
 * m_7203_ or ticks the player. It then reads back effects, the cooldown map, chat messages,
 * experience, inventory, stack counts or the entities added to the inherited server level.
 * Client-side calls pass a ClientLevel built on StandInLoader.RECIPES instead of that level, and
 * the item must then change nothing. Screen.shiftDown is a static flag that keeps its value after
 * a call, so the xp-orb test clears it before checking the player's own sneak state.
 */
package fr.bravofen.elementaria.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.bravofen.elementaria.StandInTest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ItemsTest extends StandInTest {

    /**
     * Places a new stack of the item in the given hand and calls m_7203_ with that hand and the
     * given level, so passing a ClientLevel takes the client path. It returns the stack it placed,
     * so callers can read its count or m_41773_ afterwards.
     */
    private ItemStack use(RegistryObject<? extends Item> item, InteractionHand hand, Level in) {
        ItemStack stack = new ItemStack(item.get());
        player.setItemInHand(hand, stack);
        item.get().m_7203_(in, player, hand);
        return stack;
    }

    /**
     * Gives 0 when the item has no entry in the player's cooldown map, so a missing cooldown and a
     * zero one compare alike.
     */
    private int cooldown(RegistryObject<Item> item) {
        return player.m_36335_().cooldowns.getOrDefault(item.get(), 0);
    }

    /**
     * Checks only that each given effect is present; durations and absent effects are asserted
     * separately by the callers.
     */
    private void assertEffects(MobEffect... effects) {
        for (MobEffect effect : effects) {
            assertTrue(player.m_21023_(effect));
        }
    }

    @Test
    void tiersAndArmourMaterialsReachTheItems() {
        TieredItem sword = ModItem.FIRITE_SWORD.get();
        assertEquals(2500, sword.getMaxDamage());
        assertEquals(8f, sword.getAttackDamage());
        assertEquals(30, sword.getTier().getEnchantmentValue());
        TieredItem pickaxe = ModItem.ELEMENTARIUM_PICKAXE.get();
        assertEquals(3000, pickaxe.getMaxDamage());
        assertEquals(22f, pickaxe.getTier().getSpeed());
        assertTrue(pickaxe.getTier().getRepairIngredient().test(new ItemStack(ModItem.ELEMENTARIUM_INGOT.get())));
        assertEquals(15f, ModItem.FIRITE_SHOVEL.get().getTier().getSpeed());

        List<ArmorItem> firite = List.of(ModItem.FIRITE_BOOTS.get(), ModItem.FIRITE_LEGGINGS.get(),
                ModItem.FIRITE_CHESTPLATE.get(), ModItem.FIRITE_HELMET.get());
        // The expected durabilities are written as a per-slot factor times 60, in the order boots,
        // leggings, chestplate, helmet: 13, 15, 16 and 11 give 780, 900, 960 and 660.
        assertEquals(List.of(13 * 60, 15 * 60, 16 * 60, 11 * 60), firite.stream().map(Item::getMaxDamage).toList());
        assertEquals(List.of(4, 9, 7, 4), firite.stream().map(ArmorItem::getDefense).toList());
        assertEquals("elementaria:firite", firite.get(0).m_40401_().m_6082_());
        assertEquals(3f, firite.get(0).m_40401_().m_6651_());
        assertEquals(0.15f, firite.get(0).m_40401_().m_6649_());
        assertTrue(firite.get(0).m_40401_().m_6230_().test(new ItemStack(ModItem.FIRITE_INGOT.get())));
        // The same helmet factor of 11 times 75 gives 825 for the elementarium helmet.
        assertEquals(11 * 75, ModItem.ELEMENTARIUM_HELMET.get().getMaxDamage());
    }

    /**
     * One tick of a player wearing four firite pieces must add f_19607_ with a duration of 200.
     */
    @Test
    void aFullSetGivesItsMaterialsEffects() {
        wear(ModItem.FIRITE_BOOTS, ModItem.FIRITE_LEGGINGS, ModItem.FIRITE_CHESTPLATE, ModItem.FIRITE_HELMET);
        player.tick();
        assertEffects(MobEffects.f_19607_);
        assertEquals(200, player.getEffect(MobEffects.f_19607_).getDuration());

        // This fresh player has waterite boots and firite in the other three slots, and a tick
        // gives neither f_19607_ nor f_19608_, so a set bonus needs all four slots from one
        // material.
        ServerPlayer mixed = new ServerPlayer(level);
        mixed.m_150109_().armor.set(0, new ItemStack(ModItem.WATERITE_BOOTS.get()));
        mixed.m_150109_().armor.set(1, new ItemStack(ModItem.FIRITE_LEGGINGS.get()));
        mixed.m_150109_().armor.set(2, new ItemStack(ModItem.FIRITE_CHESTPLATE.get()));
        mixed.m_150109_().armor.set(3, new ItemStack(ModItem.FIRITE_HELMET.get()));
        mixed.tick();
        assertFalse(mixed.m_21023_(MobEffects.f_19607_));
        assertFalse(mixed.m_21023_(MobEffects.f_19608_));
    }

    /**
     * With the elementarium set, one tick must add all four listed effects at once.
     */
    @Test
    void aFullElementariumSetGivesAllFourEffects() {
        wear(ModItem.ELEMENTARIUM_BOOTS, ModItem.ELEMENTARIUM_LEGGINGS, ModItem.ELEMENTARIUM_CHESTPLATE, ModItem.ELEMENTARIUM_HELMET);
        player.tick();
        assertEffects(MobEffects.f_19607_, MobEffects.f_19608_, MobEffects.f_19596_, MobEffects.f_19606_);
    }

    /**
     * Copies pieces into armour slots 0 to 3 by index, so callers pass boots, leggings, chestplate
     * and helmet in that order, as the mixed-set test shows. Fewer than four pieces throws
     * ArrayIndexOutOfBoundsException, and any beyond the fourth are ignored.
     */
    @SafeVarargs
    private void wear(RegistryObject<ArmorItem>... pieces) {
        for (int slot = 0; slot < 4; slot++) {
            player.m_150109_().armor.set(slot, new ItemStack(pieces[slot].get()));
        }
    }

    /**
     * All four uses share one player and level, so effects and entities from earlier staffs
     * remain. Each assertion only checks what the latest staff adds.
     */
    @Test
    void eachStaffGivesItsPowerCooldownAndDamage() {
        ItemStack fire = use(ModItem.FIRE_STAFF, InteractionHand.MAIN_HAND, level);
        assertEffects(MobEffects.f_19607_, MobEffects.f_19600_);
        // The fire staff's cooldown is 1, while the water, air and earth staffs below give 800,
        // 400 and 350.
        assertEquals(1, cooldown(ModItem.FIRE_STAFF));
        assertEquals(1, fire.m_41773_());

        use(ModItem.WATER_STAFF, InteractionHand.MAIN_HAND, level);
        assertEffects(MobEffects.f_19605_, MobEffects.f_19601_, MobEffects.f_19617_);
        assertEquals(800, cooldown(ModItem.WATER_STAFF));

        use(ModItem.AIR_STAFF, InteractionHand.MAIN_HAND, level);
        assertEffects(MobEffects.f_19596_);
        assertEquals(400, cooldown(ModItem.AIR_STAFF));

        use(ModItem.EARTH_STAFF, InteractionHand.MAIN_HAND, level);
        // The earth staff's result is the first entity added to the level, and it must be a
        // PrimedTnt owned by this same player.
        assertSame(player, assertInstanceOf(PrimedTnt.class, level.entities.get(0)).getOwner());
        assertEquals(350, cooldown(ModItem.EARTH_STAFF));

        // m_8120_ is false for the used fire-staff stack, whether it is asked of the fire staff or
        // of the elements staff item.
        assertFalse(ModItem.FIRE_STAFF.get().m_8120_(fire));
        assertFalse(ModItem.ELEMENTS_STAFF.get().m_8120_(fire));
    }

    /**
     * An earth-staff use from the off hand and a fire-staff use against a ClientLevel must leave
     * no entity, no f_19607_ and no cooldown. The m_41773_ of both returned stacks must sum to 0.
     */
    @Test
    void staffsDoNothingFromTheOffHandOrTheClient() {
        ItemStack offHand = use(ModItem.EARTH_STAFF, InteractionHand.OFF_HAND, level);
        ItemStack client = use(ModItem.FIRE_STAFF, InteractionHand.MAIN_HAND, new ClientLevel(StandInLoader.RECIPES));
        assertTrue(level.entities.isEmpty());
        assertFalse(player.m_21023_(MobEffects.f_19607_));
        assertEquals(0, offHand.m_41773_() + client.m_41773_());
        assertTrue(player.m_36335_().cooldowns.isEmpty());
    }

    /**
     * The first sneaking use selects Fire, sends a message and sets no cooldown. Later sneaks step
     * through Water, Earth, Air and Elements, and each non-sneaking use applies the selected
     * power.
     */
    @Test
    void theStaffOfTheElementsCyclesAndUsesItsPowers() {
        ItemStack staff = new ItemStack(ModItem.ELEMENTS_STAFF.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, staff);
        Item item = ModItem.ELEMENTS_STAFF.get();
        player.setShiftKeyDown(true);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals("You select Fire power", player.messages.get(0).getString());
        assertTrue(player.m_36335_().cooldowns.isEmpty());

        player.setShiftKeyDown(false);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEffects(MobEffects.f_19607_, MobEffects.f_19600_);
        // In Fire mode this staff adds the fire staff's effects but sets a cooldown of 350 rather
        // than 1.
        assertEquals(350, player.m_36335_().cooldowns.get(item));
        assertTrue(level.entities.isEmpty());

        player.setShiftKeyDown(true);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.setShiftKeyDown(false);
        // Two more sneaks select Water and then Earth, so this use spawns a PrimedTnt and does not
        // add f_19596_.
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertInstanceOf(PrimedTnt.class, level.entities.get(0));
        assertFalse(player.m_21023_(MobEffects.f_19596_));

        player.setShiftKeyDown(true);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of("You select Fire power", "You select Water power", "You select Earth power",
                "You select Air power", "You select Elements power"), player.messages.stream().map(Component::getString).toList());
        player.setShiftKeyDown(false);
        // In Elements mode one use adds f_19605_, f_19617_ and f_19596_ plus one more entity, so
        // the level now holds two, counting the one from Earth mode.
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEffects(MobEffects.f_19605_, MobEffects.f_19617_, MobEffects.f_19596_);
        assertEquals(2, level.entities.size());
    }

    /**
     * use builds a new stack on each call. The sneaking client use sends nothing, and each of the
     * two server uses on its own fresh stack reports Fire. So the mode is kept per stack, a fresh
     * stack's first cycle lands on Fire, and the client call advanced nothing.
     */
    @Test
    void eachStaffOfTheElementsKeepsItsOwnModeAndOnlyTheServerCyclesIt() {
        player.setShiftKeyDown(true);
        use(ModItem.ELEMENTS_STAFF, InteractionHand.MAIN_HAND, new ClientLevel(StandInLoader.RECIPES));
        use(ModItem.ELEMENTS_STAFF, InteractionHand.MAIN_HAND, level);
        use(ModItem.ELEMENTS_STAFF, InteractionHand.MAIN_HAND, level);
        assertEquals(List.of("You select Fire power", "You select Fire power"),
                player.messages.stream().map(Component::getString).toList());
    }

    /**
     * Traced with 5 orbs at 10 experience each: a plain use gives 10 and leaves 4. With only
     * Screen.shiftDown set, one orb is still used, giving 20 with 3 left. With the player
     * sneaking, the remaining 3 are used, 20 + 30 = 50, and the stack ends empty.
     */
    @Test
    void anXpOrbGivesTenExperienceAndShiftUsesTheWholeStack() {
        ItemStack orbs = new ItemStack(ModItem.XP_ORB.get(), 5);
        player.setItemInHand(InteractionHand.MAIN_HAND, orbs);
        ModItem.XP_ORB.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(10, player.totalExperience);
        assertEquals(4, orbs.m_41613_());

        Screen.shiftDown = true;
        ModItem.XP_ORB.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(20, player.totalExperience, "the host's keyboard is not the using player's");
        assertEquals(3, orbs.m_41613_());

        Screen.shiftDown = false;
        player.setShiftKeyDown(true);
        ModItem.XP_ORB.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(50, player.totalExperience);
        assertTrue(orbs.m_41619_());
    }

    /**
     * Using one of two chests leaves 1 in the stack and exactly one other non-empty stack in the
     * main inventory. Only that stack's registry namespace is checked, not which item it is.
     */
    @Test
    void aTreasureChestIsSpentForOneReward() {
        ItemStack chests = new ItemStack(ModItem.TREASURE_CHEST.get(), 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, chests);
        ModItem.TREASURE_CHEST.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, chests.m_41613_());
        // The chest stack is excluded by identity, so a reward of the same item would still be
        // counted.
        List<ItemStack> rewards = player.m_150109_().items.stream().filter(stack -> !stack.m_41619_() && stack != chests).toList();
        assertEquals(1, rewards.size());
        assertEquals("elementaria", ForgeRegistries.ITEMS.getKey(rewards.get(0).m_41720_()).namespace());
    }

    /**
     * Both calls add to the same list, and the flag passed is null. Without SHIFT one hint line is
     * added, and with SHIFT four odds lines, giving five lines whose odds sum to 5 + 15 + 25 + 55
     * = 100 percent.
     */
    @Test
    void theChestTooltipShowsTheOddsWithShift() {
        List<Component> tooltip = new ArrayList<>();
        ModItem.TREASURE_CHEST.get().m_7373_(new ItemStack(ModItem.TREASURE_CHEST.get()), level, tooltip, null);
        Screen.shiftDown = true;
        ModItem.TREASURE_CHEST.get().m_7373_(new ItemStack(ModItem.TREASURE_CHEST.get()), level, tooltip, null);
        assertEquals(List.of("Press SHIFT for more info", "5% chance to have legendary items", "15% chance to have epic items",
                "25% chance to have rare items", "55% chance to have common items"),
                tooltip.stream().map(Component::getString).toList());
    }
}
