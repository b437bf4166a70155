// Stand-in for Forge's ForgeRegistries, with the two worldgen registries that the mod fills by key.
// ALL lists them in the order that registration fires them.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeRegistries {
    /**
     * Forge has no ALL map and many more registries, and only the registries made here get a
     * RegisterEvent, in this field order.
     */
    public static final Map<ResourceLocation, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public static final IForgeRegistry<Block> BLOCKS = make(new ResourceLocation("block"));
    public static final IForgeRegistry<Item> ITEMS = make(new ResourceLocation("item"));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make(new ResourceLocation("block_entity_type"));
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make(new ResourceLocation("menu"));
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = make(new ResourceLocation("recipe_serializer"));
    public static final IForgeRegistry<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = make(Registry.f_122881_.location());
    public static final IForgeRegistry<PlacedFeature> PLACED_FEATURES = make(Registry.f_194567_.location());

    private static <V> IForgeRegistry<V> make(ResourceLocation name) {
        ForgeRegistry<V> registry = new ForgeRegistry<>(name);
        ALL.put(name, registry);
        return registry;
    }
}
