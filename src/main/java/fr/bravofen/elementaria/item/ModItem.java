/*
 * Declares the mod's items as static RegistryObject fields, all fed into one DeferredRegister for
 * the "elementaria" namespace. Each register call pairs a registry name with a supplier lambda, so
 * no item object is built when the class loads. Forge invokes those suppliers during the item
 * registry event, which reaches them only after register(eventBus) has attached ITEMS to the mod
 * bus. Other code reaches an item through its field's get(), which works only after that event has
 * run. The entries are materials, element tools, staffs, a few custom items, a seed for a crop
 * block, and one armor set per material.
 */
package fr.bravofen.elementaria.item;

import fr.bravofen.elementaria.ElementariaCreativeTab;
import fr.bravofen.elementaria.armor.AiriteArmor;
import fr.bravofen.elementaria.armor.EarthiteArmor;
import fr.bravofen.elementaria.armor.ElementariumArmor;
import fr.bravofen.elementaria.armor.FiriteArmor;
import fr.bravofen.elementaria.armor.ModArmorEffect;
import fr.bravofen.elementaria.armor.WateriteArmor;
import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.item.custom.AirStaffItem;
import fr.bravofen.elementaria.item.custom.EarthStaffItem;
import fr.bravofen.elementaria.item.custom.FireStaffItem;
import fr.bravofen.elementaria.item.custom.StaffOfTheElementsItem;
import fr.bravofen.elementaria.item.custom.TreasureChest;
import fr.bravofen.elementaria.item.custom.WaterStaffItem;
import fr.bravofen.elementaria.item.custom.XpOrb;
import fr.bravofen.elementaria.item.tools.AxeTier;
import fr.bravofen.elementaria.item.tools.PickaxeTier;
import fr.bravofen.elementaria.item.tools.ShovelTier;
import fr.bravofen.elementaria.item.tools.SwordTier;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only a static holder. Note the XP_SEED supplier calls ModBlock.XP_CROP.get() inside its lambda.
 * That defers the block lookup to item registration, which Forge runs after blocks are registered.
 * Calling get() directly in a field initializer would run at class load, before the block exists,
 * and fail.
 */
public class ModItem {
    /**
     * Must stay the first field. Static initializers run in declaration order, and every field
     * below calls ITEMS.register. If this line moved down, those calls would hit a null. Names
     * become ids such as elementaria:firite_ingot, and a name used twice is rejected.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "elementaria");

    /* Materials */
    // Ingots
    public static final RegistryObject<Item> FIRITE_INGOT = ITEMS.register("firite_ingot", () -> new Item(new
            Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Material items all use the same property chain: m_41491_ with the mod tab, then m_41487_
     * with 64. Only the registry name differs. A new material is one copied line with a new
     * lowercase name, plus its assets.
     */
    public static final RegistryObject<Item> WATERITE_INGOT = ITEMS.register("waterite_ingot", () -> new Item(new
            Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Same chain as the other ingots; only the registry name differs.
     */
    public static final RegistryObject<Item> AIRITE_INGOT = ITEMS.register("airite_ingot", () -> new Item(new
            Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Same chain as the other ingots; only the registry name differs.
     */
    public static final RegistryObject<Item> EARTHITE_INGOT = ITEMS.register("earthite_ingot", () -> new Item(new
            Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Built exactly like the four element ingots. Nothing in this class links it to them; any
     * recipe or infusion link lives elsewhere.
     */
    public static final RegistryObject<Item> ELEMENTARIUM_INGOT = ITEMS.register("elementarium_ingot", () -> new Item
            (new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * A separate item with identical properties to ELEMENTARIUM_INGOT. The two are told apart only
     * by their registry names.
     */
    public static final RegistryObject<Item> UNINFUSED_ELEMENTARIUM_INGOT = ITEMS.register("uninfused_elementarium_ingot",
            () -> new Item(new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    // Raw ores
    public static final RegistryObject<Item> RAW_FIRITE = ITEMS.register("raw_firite", () -> new Item(new Item
            .Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Raw ores reuse the ingot property chain unchanged, so they stack and show in the tab the
     * same way as ingots.
     */
    public static final RegistryObject<Item> RAW_WATERITE = ITEMS.register("raw_waterite", () -> new Item(new Item
            .Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Same chain as the other raw ores.
     */
    public static final RegistryObject<Item> RAW_AIRITE = ITEMS.register("raw_airite", () -> new Item(new Item
            .Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Same chain as the other raw ores.
     */
    public static final RegistryObject<Item> RAW_EARTHITE = ITEMS.register("raw_earthite", () -> new Item(new Item
            .Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    // Cores
    public static final RegistryObject<Item> FIRITE_CORE = ITEMS.register("firite_core", () -> new Item(new Item
            .Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Cores are plain Item instances with the shared chain. Any special behaviour must come from
     * code outside this class.
     */
    public static final RegistryObject<Item> WATERITE_CORE = ITEMS.register("waterite_core", () -> new Item(new Item
            .Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Same chain as the other cores.
     */
    public static final RegistryObject<Item> AIRITE_CORE = ITEMS.register("airite_core", () -> new Item(new Item
            .Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));
    /**
     * Same chain as the other cores.
     */
    public static final RegistryObject<Item> EARTHITE_CORE = ITEMS.register("earthite_core", () -> new Item(new Item
            .Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41487_(64)));

    // Swords
    public static final RegistryObject<SwordItem> FIRITE_SWORD = ITEMS.register("firite_sword", () -> new SwordItem(
            SwordTier.SWORD_BASE, 4, 0.1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    /**
     * Uses the vanilla SwordItem(tier, int damage modifier, float speed modifier, properties)
     * signature. Speed is the player's base 4.0 plus the modifier, so 0.1f gives 4.1. A vanilla
     * sword's -2.4 gives 1.6. Damage adds 4 to the tier's own bonus. This chain has no m_41487_
     * call.
     */
    public static final RegistryObject<SwordItem> WATERITE_SWORD = ITEMS.register("waterite_sword", () -> new SwordItem
            (SwordTier.SWORD_BASE, 4, 0.1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    /**
     * Same tier and modifiers as the other element swords. Changing SwordTier.SWORD_BASE affects
     * all four at once.
     */
    public static final RegistryObject<SwordItem> AIRITE_SWORD = ITEMS.register("airite_sword", () -> new SwordItem(
            SwordTier.SWORD_BASE, 4, 0.1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    /**
     * Last of the four element swords. All four share SWORD_BASE, 4 and 0.1f.
     */
    public static final RegistryObject<SwordItem> EARTHITE_SWORD = ITEMS.register("earthite_sword", () -> new
            SwordItem(SwordTier.SWORD_BASE, 4, 0.1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    // Pickaxes
    public static final RegistryObject<PickaxeItem> FIRITE_PICKAXE = ITEMS.register("firite_pickaxe", () -> new
            PickaxeItem(PickaxeTier.PICKAXE_BASE, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab
            )));
    /**
     * Pickaxe modifiers are an int 2 and 1f, so attack speed is 4.0 + 1 = 5.0. Durability, mining
     * level and efficiency come from PickaxeTier.PICKAXE_BASE, which all four element pickaxes
     * share.
     */
    public static final RegistryObject<PickaxeItem> WATERITE_PICKAXE = ITEMS.register("waterite_pickaxe", () -> new
            PickaxeItem(PickaxeTier.PICKAXE_BASE, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab
            )));
    /**
     * Same tier and modifiers as the other element pickaxes.
     */
    public static final RegistryObject<PickaxeItem> AIRITE_PICKAXE = ITEMS.register("airite_pickaxe", () -> new
            PickaxeItem(PickaxeTier.PICKAXE_BASE, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab
            )));
    /**
     * Same tier and modifiers as the other element pickaxes.
     */
    public static final RegistryObject<PickaxeItem> EARTHITE_PICKAXE = ITEMS.register("earthite_pickaxe", () -> new
            PickaxeItem(PickaxeTier.PICKAXE_BASE, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab
            )));
    // Axes
    public static final RegistryObject<AxeItem> FIRITE_AXE = ITEMS.register("firite_axe", () -> new AxeItem(AxeTier
            .AXE_BASE, 2f, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    /**
     * Unlike SwordItem and PickaxeItem, AxeItem takes its damage modifier as a float, hence 2f.
     * The shared AxeTier.AXE_BASE supplies the remaining stats.
     */
    public static final RegistryObject<AxeItem> WATERITE_AXE = ITEMS.register("waterite_axe", () -> new AxeItem
            (AxeTier.AXE_BASE, 2f, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    /**
     * Same tier and modifiers as the other element axes.
     */
    public static final RegistryObject<AxeItem> AIRITE_AXE = ITEMS.register("airite_axe", () -> new AxeItem(AxeTier
            .AXE_BASE, 2f, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    /**
     * Same tier and modifiers as the other element axes.
     */
    public static final RegistryObject<AxeItem> EARTHITE_AXE = ITEMS.register("earthite_axe", () -> new AxeItem
            (AxeTier.AXE_BASE, 2f, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    // Shovels
    public static final RegistryObject<ShovelItem> FIRITE_SHOVEL = ITEMS.register("firite_shovel", () -> new
            ShovelItem(ShovelTier.SHOVEL_BASE, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)
             ));
    /**
     * Shovels use the same numbers as pickaxes (2 and 1f) with ShovelTier.SHOVEL_BASE. The four
     * element shovels differ only by registry name.
     */
    public static final RegistryObject<ShovelItem> WATERITE_SHOVEL = ITEMS.register("waterite_shovel", () -> new
            ShovelItem(ShovelTier.SHOVEL_BASE, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)
             ));
    /**
     * Same tier and modifiers as the other element shovels.
     */
    public static final RegistryObject<ShovelItem> AIRITE_SHOVEL = ITEMS.register("airite_shovel", () -> new
            ShovelItem(ShovelTier.SHOVEL_BASE, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)
             ));
    /**
     * Same tier and modifiers as the other element shovels.
     */
    public static final RegistryObject<ShovelItem> EARTHITE_SHOVEL = ITEMS.register("earthite_shovel", () -> new
            ShovelItem(ShovelTier.SHOVEL_BASE, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)
             ));
    /* Elementarium */
    // Tools
    public static final RegistryObject<SwordItem> ELEMENTARIUM_SWORD = ITEMS.register("elementarium_sword", () -> new
            SwordItem(SwordTier.ELEMENTARIUM_SWORD, 4, 0.1f, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Keeps the element pickaxes' modifiers but swaps in PickaxeTier.ELEMENTARIUM_PICKAXE. Any
     * stat gap between this and the element pickaxes comes from that tier alone.
     */
    public static final RegistryObject<PickaxeItem> ELEMENTARIUM_PICKAXE = ITEMS.register("elementarium_pickaxe", () -> new PickaxeItem(PickaxeTier.ELEMENTARIUM_PICKAXE, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    /**
     * Same pattern as the pickaxe: element-axe modifiers with its own AxeTier.ELEMENTARIUM_AXE.
     */
    public static final RegistryObject<AxeItem> ELEMENTARIUM_AXE = ITEMS.register("elementarium_axe", () -> new
            AxeItem(AxeTier.ELEMENTARIUM_AXE, 2f, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab
            )));
    /**
     * Same pattern: shovel modifiers with ShovelTier.ELEMENTARIUM_SHOVEL.
     */
    public static final RegistryObject<ShovelItem> ELEMENTARIUM_SHOVEL = ITEMS.register("elementarium_shovel", () -> new ShovelItem(ShovelTier.ELEMENTARIUM_SHOVEL, 2, 1f, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    // Staffs
    public static final RegistryObject<Item> WATER_STAFF = ITEMS.register("water_staff", () -> new WaterStaffItem(
            new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41503_(64)));
    /**
     * Staffs chain m_41503_ with 64 in place of m_41487_; the elements staff passes 256. The
     * fields are typed RegistryObject<Item>, so callers get a plain Item. Reaching staff-specific
     * methods needs a cast to the concrete class.
     */
    public static final RegistryObject<Item> FIRE_STAFF = ITEMS.register("fire_staff", () -> new FireStaffItem(new
            Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41503_(64)));
    /**
     * Same chain and value as the other element staffs.
     */
    public static final RegistryObject<Item> AIR_STAFF = ITEMS.register("air_staff", () -> new AirStaffItem(new Item
            .Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41503_(64)));
    /**
     * Same chain and value as the other element staffs.
     */
    public static final RegistryObject<Item> EARTH_STAFF = ITEMS.register("earth_staff", () -> new EarthStaffItem(new
            Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41503_(64)));
    // Staff of the Elements
    public static final RegistryObject<Item> ELEMENTS_STAFF = ITEMS.register("elements_staff", () -> new StaffOfTheElementsItem(new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab).m_41503_(256)));

    // XP_orb
    public static final RegistryObject<Item> XP_ORB = ITEMS.register("xp_orb", () -> new XpOrb(new Item.Properties()
            .m_41491_(ElementariaCreativeTab.ElementariaTab)));

    // Treasure Chest
    public static final RegistryObject<Item> TREASURE_CHEST = ITEMS.register("treasure_chest", () -> new TreasureChest (
            new Item.Properties().m_41487_(1).m_41491_(ElementariaCreativeTab.ElementariaTab)));

    // XP_seed
    public static final RegistryObject<Item> XP_SEED = ITEMS.register("xp_seed", () -> new ItemNameBlockItem(
            ModBlock.XP_CROP.get(), new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));


    /* Armor */
    // Firite set
    public static final RegistryObject<ArmorItem> FIRITE_HELMET = ITEMS.register("firite_helmet", () -> new
            ModArmorEffect(FiriteArmor.ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Only the helmet of each set is a ModArmorEffect; the other three pieces are plain ArmorItem.
     * The helmet fits a RegistryObject<ArmorItem> field only because ModArmorEffect is an
     * ArmorItem. A set's pieces share one material and differ by EquipmentSlot.
     */
    public static final RegistryObject<ArmorItem> FIRITE_CHESTPLATE = ITEMS.register("firite_chestplate", () -> new
            ArmorItem(FiriteArmor.ARMOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the LEGS slot.
     */
    public static final RegistryObject<ArmorItem> FIRITE_LEGGINGS = ITEMS.register("firite_leggings", () -> new
            ArmorItem(FiriteArmor.ARMOR, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the FEET slot.
     */
    public static final RegistryObject<ArmorItem> FIRITE_BOOTS = ITEMS.register("firite_boots", () -> new ArmorItem
            (FiriteArmor.ARMOR, EquipmentSlot.FEET, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    // Waterite set
    public static final RegistryObject<ArmorItem> WATERITE_HELMET = ITEMS.register("waterite_helmet", () -> new
            ModArmorEffect(WateriteArmor.ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Mirrors the firite set with WateriteArmor.ARMOR: ModArmorEffect helmet, plain ArmorItem for
     * the other slots.
     */
    public static final RegistryObject<ArmorItem> WATERITE_CHESTPLATE = ITEMS.register("waterite_chestplate", () -> new
            ArmorItem(WateriteArmor.ARMOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the LEGS slot.
     */
    public static final RegistryObject<ArmorItem> WATERITE_LEGGINGS = ITEMS.register("waterite_leggings", () -> new
            ArmorItem(WateriteArmor.ARMOR, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the FEET slot.
     */
    public static final RegistryObject<ArmorItem> WATERITE_BOOTS = ITEMS.register("waterite_boots", () -> new ArmorItem
            (WateriteArmor.ARMOR, EquipmentSlot.FEET, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab
            )));
    // Earthite set
    public static final RegistryObject<ArmorItem> EARTHITE_HELMET = ITEMS.register("earthite_helmet", () -> new
            ModArmorEffect(EarthiteArmor.ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Mirrors the firite set with EarthiteArmor.ARMOR.
     */
    public static final RegistryObject<ArmorItem> EARTHITE_CHESTPLATE = ITEMS.register("earthite_chestplate", () -> new
            ArmorItem(EarthiteArmor.ARMOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the LEGS slot.
     */
    public static final RegistryObject<ArmorItem> EARTHITE_LEGGINGS = ITEMS.register("earthite_leggings", () -> new
            ArmorItem(EarthiteArmor.ARMOR, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the FEET slot.
     */
    public static final RegistryObject<ArmorItem> EARTHITE_BOOTS = ITEMS.register("earthite_boots", () -> new ArmorItem
            (EarthiteArmor.ARMOR, EquipmentSlot.FEET, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)
            ));
    // Airite set
    public static final RegistryObject<ArmorItem> AIRITE_HELMET = ITEMS.register("airite_helmet", () -> new
            ModArmorEffect(AiriteArmor.ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Mirrors the firite set with AiriteArmor.ARMOR.
     */
    public static final RegistryObject<ArmorItem> AIRITE_CHESTPLATE = ITEMS.register("airite_chestplate", () -> new
            ArmorItem(AiriteArmor.ARMOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the LEGS slot.
     */
    public static final RegistryObject<ArmorItem> AIRITE_LEGGINGS = ITEMS.register("airite_leggings", () -> new
            ArmorItem(AiriteArmor.ARMOR, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the FEET slot.
     */
    public static final RegistryObject<ArmorItem> AIRITE_BOOTS = ITEMS.register("airite_boots", () -> new ArmorItem
            (AiriteArmor.ARMOR, EquipmentSlot.FEET, new Item.Properties().m_41491_(ElementariaCreativeTab.ElementariaTab)));
    // Elementarium Set
    public static final RegistryObject<ArmorItem> ELEMENTARIUM_HELMET = ITEMS.register("elementarium_helmet", () -> new
            ModArmorEffect(ElementariumArmor.ARMOR, EquipmentSlot.HEAD, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * The elementarium set follows the same layout with ElementariumArmor.ARMOR. Any difference
     * from the element sets comes from that material and from ModArmorEffect.
     */
    public static final RegistryObject<ArmorItem> ELEMENTARIUM_CHESTPLATE = ITEMS.register("elementarium_chestplate", () -> new
            ArmorItem(ElementariumArmor.ARMOR, EquipmentSlot.CHEST, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the LEGS slot.
     */
    public static final RegistryObject<ArmorItem> ELEMENTARIUM_LEGGINGS = ITEMS.register("elementarium_leggings", () -> new
            ArmorItem(ElementariumArmor.ARMOR, EquipmentSlot.LEGS, new Item.Properties().m_41491_(ElementariaCreativeTab
            .ElementariaTab)));
    /**
     * Same material as the rest of the set, in the FEET slot.
     */
    public static final RegistryObject<ArmorItem> ELEMENTARIUM_BOOTS = ITEMS.register("elementarium_boots", () -> new ArmorItem
            (ElementariumArmor.ARMOR, EquipmentSlot.FEET, new Item.Properties().m_41491_(ElementariaCreativeTab
                    .ElementariaTab)));

    /**
     * Call once with the mod event bus while the mod is being constructed. Until then no supplier
     * above runs, and get() on any field here fails.
     */
    public static void register(IEventBus eventBus) {
        // Subscribes the deferred register to the bus's registry event. The item entries declared
        // above are created and added when that event fires.
        ITEMS.register(eventBus);
    }
}
