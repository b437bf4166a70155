/*
 * Checks what loading the mod leaves behind. The tests cover the size of each Forge registry, the
 * crop's render layer, and the screens bound to the three menu types. They also cover the creative
 * tab's contents and icon, and the four ore features with their placement and biome modifier.
 * Loading runs once in StandInTest's BeforeAll method, so every test here reads the same static
 * registries.
 */
package fr.bravofen.elementaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.item.ModItem;
import fr.bravofen.elementaria.screen.ModMenuTypes;
import fr.bravofen.elementaria.world.feature.ModConfiguredFeatures;
import fr.bravofen.elementaria.world.feature.ModPlacedFeatures;

import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadTest extends StandInTest {
    @Test
    void loadingTheModFillsEveryRegister() {
        // These are exact counts for whole registries, so any added or removed block, item, block
        // entity, menu, serializer or feature must change the matching number.
        assertEquals(17, ForgeRegistries.BLOCKS.getValues().size());
        assertEquals(78, ForgeRegistries.ITEMS.getValues().size());
        assertEquals(3, ForgeRegistries.BLOCK_ENTITY_TYPES.getValues().size());
        // Three menu types match the three entries of ModMenuTypes.
        assertEquals(3, ForgeRegistries.MENU_TYPES.getValues().size());
        assertEquals(1, ForgeRegistries.RECIPE_SERIALIZERS.getValues().size());
        assertEquals(4, ForgeRegistries.CONFIGURED_FEATURES.getValues().size());
        assertEquals(4, ForgeRegistries.PLACED_FEATURES.getValues().size());
    }

    @Test
    void clientSetupBindsTheCropLayerAndTheMachineScreens() {
        // The crop block must map to the very RenderType instance that m_110463_ returns.
        assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(ModBlock.XP_CROP.get()));
        // Set equality means the three machine menus have screens and no other menu type has one.
        assertEquals(Set.of(ModMenuTypes.INFUSE_ALTAR_MENU.get(), ModMenuTypes.SEED_CRAFTER_MENU.get(),
                ModMenuTypes.SEED_GROWTH_ACCELERATOR_MENU.get()), MenuScreens.SCREENS.keySet());
    }

    @Test
    void creativeTabHoldsEveryItemAndShowsTheFiriteSword() {
        assertEquals("elementaria_tab", ElementariaCreativeTab.ElementariaTab.label);
        // Comparing as sets ignores order and repeats, but every registered item must be in the
        // tab and nothing else.
        assertEquals(Set.copyOf(ForgeRegistries.ITEMS.getValues()), Set.copyOf(ElementariaCreativeTab.ElementariaTab.getItems()));
        // The item of the stack that m_6976_ returns must be the firite sword.
        assertSame(ModItem.FIRITE_SWORD.get(), ElementariaCreativeTab.ElementariaTab.m_6976_().m_41720_());
    }

    @Test
    void theBiomeModifierAddsTheFourPlacedOreFeatures() {
        // Both lists keep the same ore order, so index i pairs a configured feature with the
        // placed feature built on it.
        List<RegistryObject<?>> configured = List.of(ModConfiguredFeatures.FIRITE_ORE, ModConfiguredFeatures.WATERITE_ORE,
                ModConfiguredFeatures.AIRITE_ORE, ModConfiguredFeatures.EARTHITE_ORE);
        List<RegistryObject<PlacedFeature>> placed = List.of(ModPlacedFeatures.FIRITE_ORE_PLACED, ModPlacedFeatures.WATERITE_ORE_PLACED,
                ModPlacedFeatures.AIRITE_ORE_PLACED, ModPlacedFeatures.EARTHITE_ORE_PLACED);
        for (int i = 0; i < 4; i++) {
            PlacedFeature feature = placed.get(i).get();
            // Identity is checked, so the placed feature must hold the registered configured
            // feature itself, not an equal copy.
            assertSame(configured.get(i).get(), feature.feature().value());
            OreConfiguration ore = (OreConfiguration) feature.feature().value().config();
            // Every ore config has size 6 and targets the two OreFeatures rules in this order.
            assertEquals(6, ore.size());
            assertEquals(List.of(OreFeatures.f_195072_, OreFeatures.f_195073_),
                    ore.targetStates().stream().map(OreConfiguration.TargetBlockState::target).toList());
            // List equality compares by position, so the modifiers must come in this order: count
            // 3, InSquarePlacement, the height range from anchors -80 to 80, then the biome
            // filter.
            assertEquals(List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(),
                    HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(80)),
                    BiomeFilter.m_191561_()), feature.placement());
        }
        // The biome modifier elementaria:add_elemental_ores must list the four placed features in
        // the same order as above.
        assertEquals(placed.stream().map(RegistryObject::get).toList(),
                StandInLoader.BIOME_FEATURES.get(new ResourceLocation("elementaria", "add_elemental_ores")));
    }
}
