/*
 * Defines one shared creative tab keyed "elementaria_tab", whose overridden m_6976_ returns a
 * fresh stack of the registered firite sword each time it is called.
 */
package fr.bravofen.elementaria;

import fr.bravofen.elementaria.item.ModItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ElementariaCreativeTab {
    public static final CreativeModeTab ElementariaTab= new CreativeModeTab("elementaria_tab") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItem.FIRITE_SWORD.get());
        }
    };
}
