/*
 * Defines four ore configured features for the elementaria registry, one for each of firite,
 * waterite, airite and earthite. Each memoized supplier pairs the two OreFeatures rule tests with
 * the normal and deepslate ore block of that element. Each feature then reads that list into an
 * OreConfiguration with size 6. Entries are created only when the registry fires, so register must
 * receive the mod event bus before that happens. ModPlacedFeatures reads these RegistryObjects by
 * holder.
 */
package fr.bravofen.elementaria.world.feature;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import fr.bravofen.elementaria.block.ModBlock;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModConfiguredFeatures 
{
    /**
     * Every ConfiguredFeature below is added to this deferred register under the "elementaria"
     * namespace, so its ids are names such as elementaria:firite_ore.
     */
    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURE =
            DeferredRegister.create(Registry.f_122881_, "elementaria");


    /**
     * Suppliers.memoize builds the two-entry list on the first get and returns the same list
     * afterwards. ModBlock entries are therefore read only when the FIRITE_ORE supplier first
     * runs, not when this class loads. The first pair uses f_195072_ with the normal ore block and
     * the second uses f_195073_ with the deepslate variant.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_FIRITE_ORES = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(OreFeatures.f_195072_, ModBlock.FIRITE_ORE.get().m_49966_()),
            OreConfiguration.m_161021_(OreFeatures.f_195073_, ModBlock.DEEPSLATE_FIRITE_ORE.get().m_49966_())));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_WATERITE_ORES = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(OreFeatures.f_195072_, ModBlock.WATERITE_ORE.get().m_49966_()),
            OreConfiguration.m_161021_(OreFeatures.f_195073_, ModBlock.DEEPSLATE_WATERITE_ORE.get().m_49966_())));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_AIRITE_ORES = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(OreFeatures.f_195072_, ModBlock.AIRITE_ORE.get().m_49966_()),
            OreConfiguration.m_161021_(OreFeatures.f_195073_, ModBlock.DEEPSLATE_AIRITE_ORE.get().m_49966_())));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_EARTHITE_ORES = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(OreFeatures.f_195072_, ModBlock.EARTHITE_ORE.get().m_49966_()),
            OreConfiguration.m_161021_(OreFeatures.f_195073_, ModBlock.DEEPSLATE_EARTHITE_ORE.get().m_49966_())));



    /**
     * The lambda runs only when the registry fires. The list of two targets and the size 6 form
     * the OreConfiguration that Feature.f_65731_ is given.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> FIRITE_ORE =
            CONFIGURED_FEATURE.register("firite_ore", () -> new ConfiguredFeature<>(Feature.f_65731_,
                    new OreConfiguration(OVERWORLD_FIRITE_ORES.get(), 6)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> AIRITE_ORE =
            CONFIGURED_FEATURE.register("airite_ore", () -> new ConfiguredFeature<>(Feature.f_65731_,
                    new OreConfiguration(OVERWORLD_AIRITE_ORES.get(), 6)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> WATERITE_ORE =
            CONFIGURED_FEATURE.register("waterite_ore", () -> new ConfiguredFeature<>(Feature.f_65731_,
                    new OreConfiguration(OVERWORLD_WATERITE_ORES.get(), 6)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> EARTHITE_ORE =
            CONFIGURED_FEATURE.register("earthite_ore", () -> new ConfiguredFeature<>(Feature.f_65731_,
                    new OreConfiguration(OVERWORLD_EARTHITE_ORES.get(), 6)));

    /**
     * This must be called with the mod event bus while the mod is being built, before registration
     * runs; otherwise every RegistryObject here stays empty.
     */
    public static void register(IEventBus eventBus)
    {
        CONFIGURED_FEATURE.register(eventBus);
    }
}
