/*
 * Registers the altar infusion serializer in the elementaria namespace through a deferred
 * register. register must be given an event bus so the entry is added once that bus fires its
 * registry event.
 */
package fr.bravofen.elementaria.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZER = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "elementaria");

    public static final RegistryObject<RecipeSerializer<InfuseAltarRecipe>> ALTAR_INFUSING_SERIALIZER =
            SERIALIZER.register("altar_infusing", () -> InfuseAltarRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus){
        SERIALIZER.register(eventBus);
    }

}
