/*
 * Places each of the four elementaria ore configured features in the world with the same rule: 3
 * attempts per chunk, a square spread, a height band between anchors built from -80 and 80, and a
 * biome check. Each PlacedFeature supplier looks up its configured feature through getHolder(), so
 * ModConfiguredFeatures must be registered and filled before these suppliers run. register
 * attaches this register to the mod event bus in the same way.
 */
package fr.bravofen.elementaria.world.feature;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPlacedFeatures
{
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES =
            DeferredRegister.create(Registry.f_194567_, "elementaria");

    /**
     * The same ordering rule as ModConfiguredFeatures applies: call this during mod construction,
     * or the RegistryObjects below never get values.
     */
    public static void register(IEventBus eventBus)
    {
        PLACED_FEATURES.register(eventBus);
    }


    /**
     * getHolder() returns an Optional, and get() throws if the configured firite feature has no
     * holder yet. commonOrePlacement(3, ...) yields [CountPlacement of 3, InSquarePlacement, this
     * height modifier, BiomeFilter].
     */
    public static final RegistryObject<PlacedFeature> FIRITE_ORE_PLACED = PLACED_FEATURES.register("firite_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.FIRITE_ORE.getHolder().get(), commonOrePlacement(3,
                    HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(80)))));

    public static final RegistryObject<PlacedFeature> WATERITE_ORE_PLACED = PLACED_FEATURES.register("waterite_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.WATERITE_ORE.getHolder().get(), commonOrePlacement(3,
                    HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(80)))));

    public static final RegistryObject<PlacedFeature> AIRITE_ORE_PLACED = PLACED_FEATURES.register("airite_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.AIRITE_ORE.getHolder().get(), commonOrePlacement(3,
                    HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(80)))));

    public static final RegistryObject<PlacedFeature> EARTHITE_ORE_PLACED = PLACED_FEATURES.register("earthite_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.EARTHITE_ORE.getHolder().get(), commonOrePlacement(3,
                    HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(80)))));

    /**
     * The modifiers run in list order, each one transforming the positions that the previous one
     * produced: count sets how many starting positions there are, InSquarePlacement spreads them
     * across the chunk, the height modifier sets y, and BiomeFilter runs last. List.of gives an
     * immutable list and throws if count or height is null.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier count,
                                                       PlacementModifier height)
    {
        return List.of(count, InSquarePlacement.m_191715_(), height, BiomeFilter.m_191561_());
    }

    public static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier height)
    {
        return orePlacement(CountPlacement.m_191628_(count), height);
    }

    /**
     * Same list as commonOrePlacement, but RarityFilter with the given count replaces the
     * CountPlacement step.
     */
    public static List<PlacementModifier> rareOrePlacement(int count, PlacementModifier height)
    {
        return orePlacement(RarityFilter.m_191900_(count), height);
    }
}
