/*
 * Serves as the mod's entry point. Forge constructs the @Mod class, and its constructor attaches
 * each deferred register (items, blocks, menus, configured features, block entities, placed
 * features and recipes) to the mod event bus. It then subscribes the instance to the global Forge
 * bus. A nested subscriber that runs only on the client handles client setup: it gives the crop
 * block a render layer and binds each of the three menu types to the screen class built for it.
 */
package fr.bravofen.elementaria;

import com.mojang.logging.LogUtils;

import fr.bravofen.elementaria.block.ModBlock;
import fr.bravofen.elementaria.block.entity.ModBlockEntities;
import fr.bravofen.elementaria.item.ModItem;
import fr.bravofen.elementaria.recipe.ModRecipes;
import fr.bravofen.elementaria.screen.InfuseAltarScreen;
import fr.bravofen.elementaria.screen.ModMenuTypes;
import fr.bravofen.elementaria.screen.SeedCrafterScreen;
import fr.bravofen.elementaria.screen.SeedGrowthAcceleratorScreen;
import fr.bravofen.elementaria.world.feature.ModConfiguredFeatures;
import fr.bravofen.elementaria.world.feature.ModPlacedFeatures;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("elementaria")
public class ElementariaMod {

    public static final String MODID = "elementaria";
    private static final Logger LOGGER = LogUtils.getLogger();
    public ElementariaMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        LOGGER.info("Mod started sucessfuly!");

        // These calls run during mod construction, so every entry is queued before the registry
        // events fire. ModBlock's static fields also add block items to ModItem.ITEMS.
        ModItem.register(modEventBus);
        ModBlock.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModConfiguredFeatures.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModPlacedFeatures.register(modEventBus);
        ModRecipes.register(modEventBus);



	    MinecraftForge.EVENT_BUS.register(this);
    }

    @Mod.EventBusSubscriber(modid = ElementariaMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            ItemBlockRenderTypes.setRenderLayer(ModBlock.XP_CROP.get(), RenderType.m_110463_());
            MenuScreens.m_96206_(ModMenuTypes.INFUSE_ALTAR_MENU.get(),
                    (menu, inventory, title) -> new InfuseAltarScreen(menu, inventory, title));
            MenuScreens.m_96206_(ModMenuTypes.SEED_GROWTH_ACCELERATOR_MENU.get(),
                    (menu, inventory, title) -> new SeedGrowthAcceleratorScreen(menu, inventory, title));
            MenuScreens.m_96206_(ModMenuTypes.SEED_CRAFTER_MENU.get(),
                    (menu, inventory, title) -> new SeedCrafterScreen(menu, inventory, title));
        }
    }
}
