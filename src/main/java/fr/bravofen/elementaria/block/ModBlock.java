/*
 * Registers the mod's blocks into a deferred block register namespaced by the mod id. Most entries
 * go through registerBlock, which also queues a BlockItem of the same name into ModItem.ITEMS,
 * placed in the shared creative tab. The crop block is registered alone, without an item. The
 * suppliers build blocks only when the registry event runs, and register must be given the mod
 * bus, as the mod constructor does, for any of this to take effect.
 */
package fr.bravofen.elementaria.block;

import fr.bravofen.elementaria.ElementariaCreativeTab;
import fr.bravofen.elementaria.ElementariaMod;
import fr.bravofen.elementaria.block.custom.InfuseAltarBlock;
import fr.bravofen.elementaria.block.custom.SeedCrafterBlock;
import fr.bravofen.elementaria.block.custom.SeedGrowthAcceleratorBlock;
import fr.bravofen.elementaria.block.custom.XpCropBlock;
import fr.bravofen.elementaria.item.ModItem;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlock {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ElementariaMod.MODID);

	/**
	 * The four ores, four deepslate ores and four element blocks below all repeat the same
	 * property chain: Material.f_76278_, sound type f_56742_, m_60978_(2f) and m_60999_(). Editing
	 * one entry leaves the others unchanged.
	 */
	public static final RegistryObject<Block> FIRITE_ORE = registerBlock("firite_ore",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);
    public static final RegistryObject<Block> WATERITE_ORE = registerBlock("waterite_ore",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);
    public static final RegistryObject<Block> AIRITE_ORE = registerBlock("airite_ore",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);
    public static final RegistryObject<Block> EARTHITE_ORE = registerBlock("earthite_ore",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);

    public static final RegistryObject<Block> DEEPSLATE_FIRITE_ORE = registerBlock("deepslate_firite_ore",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);
    public static final RegistryObject<Block> DEEPSLATE_WATERITE_ORE = registerBlock("deepslate_waterite_ore",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);
    public static final RegistryObject<Block> DEEPSLATE_AIRITE_ORE = registerBlock("deepslate_airite_ore",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);
    public static final RegistryObject<Block> DEEPSLATE_EARTHITE_ORE = registerBlock("deepslate_earthite_ore",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);

    public static final RegistryObject<Block> FIRITE_BLOCK = registerBlock("firite_block",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);
    public static final RegistryObject<Block> WATERITE_BLOCK = registerBlock("waterite_block",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);
    public static final RegistryObject<Block> AIRITE_BLOCK = registerBlock("airite_block",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);
    public static final RegistryObject<Block> EARTHITE_BLOCK = registerBlock("earthite_block",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f).m_60999_()), ElementariaCreativeTab.ElementariaTab);

    /**
     * Uses the same chain as the ores but without the trailing m_60999_() call.
     */
    public static final RegistryObject<Block> ALTAR_PILLAR = registerBlock("altar_pillar",
			() -> new Block (BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60978_(2f)), ElementariaCreativeTab.ElementariaTab);
    /**
     * The three blocks with their own classes share Material.f_76279_, m_60978_(6f), m_60999_()
     * and m_60955_(). Their menus get screens bound in the mod's client setup.
     */
    public static final RegistryObject<Block> INFUSE_ALTAR = registerBlock("infuse_altar",
            () -> new InfuseAltarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(6f).m_60999_().m_60955_()), ElementariaCreativeTab.ElementariaTab);
	public static final RegistryObject<Block> SEED_CRAFTER = registerBlock("seed_crafter",
			() -> new SeedCrafterBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(6f).m_60999_().m_60955_()), ElementariaCreativeTab.ElementariaTab);
	public static final RegistryObject<Block> SEED_GROWTH_ACCELERATOR = registerBlock("seed_growth_accelerator",
			() -> new SeedGrowthAcceleratorBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(6f).m_60999_().m_60955_()), ElementariaCreativeTab.ElementariaTab);

    /**
     * Registered straight into BLOCKS, bypassing registerBlock, so no block item named xp_crop is
     * created here. Its properties are copied from Blocks.f_50092_ via m_60926_, and client setup
     * gives it a render layer.
     */
    public static final RegistryObject<Block> XP_CROP = BLOCKS.register("xp_crop",
            () -> new XpCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

	/**
	 * Registers the block first and then its item under the same name, so the block and item ids
	 * always match. It returns the block's handle, keeping the caller's concrete block type.
	 */
	private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab)
	{
		RegistryObject<T> toReturn = BLOCKS.register(name, block);
		registerBlockItem(name, toReturn, tab);
		return toReturn;
	}
	/**
	 * The item supplier calls block.get() only when the item registry runs, which relies on blocks
	 * being registered before items. Resolving the handle earlier would fail because it is not yet
	 * filled.
	 */
	private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, CreativeModeTab tab)
	{
		return ModItem.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}

	/**
	 * Attaches BLOCKS to the mod bus so its entries are created during the block registry event.
	 * The block items queued by the static fields depend on that having happened.
	 */
	public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
