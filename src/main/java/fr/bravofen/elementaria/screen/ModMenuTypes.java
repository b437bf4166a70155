/*
 * Collects the three machine menu types in one deferred register for the elementaria namespace.
 * Each entry's supplier wraps a menu's buffer-reading constructor with IForgeMenuType.create. The
 * types can be read only after register has attached MENUS to an event bus and registration has
 * run.
 */
package fr.bravofen.elementaria.screen;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the menu types of the three machines. Each type builds its client menu from the
 * block position sent when the server opens the menu.
 */
public class ModMenuTypes {
    /**
     * The namespace joins each name below into an id, for example elementaria:infuse_altar_menu.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "elementaria");

    /**
     * The method reference picks the three-argument constructor that takes a FriendlyByteBuf,
     * which is the shape IContainerFactory expects.
     */
    public static final RegistryObject<MenuType<InfuseAltarMenu>> INFUSE_ALTAR_MENU =
            registerMenuType(InfuseAltarMenu::new, "infuse_altar_menu");

    public static final RegistryObject<MenuType<SeedCrafterMenu>> SEED_CRAFTER_MENU =
            registerMenuType(SeedCrafterMenu::new, "seed_crafter_menu");

    public static final RegistryObject<MenuType<SeedGrowthAcceleratorMenu>> SEED_GROWTH_ACCELERATOR_MENU =
            registerMenuType(SeedGrowthAcceleratorMenu::new, "seed_growth_accelerator_menu");

    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(IContainerFactory<T> factory,
                                                                                                  String name) {
        // The supplier delays IForgeMenuType.create until the register fills its entries.
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    /**
     * This must run before any RegistryObject here is read; after loading, LoadTest counts exactly
     * three menu types.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
