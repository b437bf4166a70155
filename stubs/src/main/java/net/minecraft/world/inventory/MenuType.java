// Stand-in for the game's MenuType: it keeps the factory that builds the client side's menu.
package net.minecraft.world.inventory;

import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> factory) {
        this.factory = factory;
    }

    public IContainerFactory<T> getFactory() {
        return factory;
    }
}
