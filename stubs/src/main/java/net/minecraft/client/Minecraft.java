// Stand-in for the game's client: its level and the screen it shows.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
