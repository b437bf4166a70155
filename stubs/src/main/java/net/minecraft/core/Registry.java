// Stand-in for the game's Registry: only the keys of the worldgen registries the mod fills.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public abstract class Registry<T> {
    public static final ResourceKey<Registry<ConfiguredFeature<?, ?>>> f_122881_ =
            ResourceKey.createRegistryKey(new ResourceLocation("worldgen/configured_feature"));
    public static final ResourceKey<Registry<PlacedFeature>> f_194567_ =
            ResourceKey.createRegistryKey(new ResourceLocation("worldgen/placed_feature"));
}
