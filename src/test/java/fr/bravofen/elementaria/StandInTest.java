package fr.bravofen.elementaria;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/**
 * Loads the mod once through the stand-in loader, as the game would, and gives each test a fresh
 * server level with a player in it.
 */
public abstract class StandInTest {
    protected final ServerLevel level = new ServerLevel(StandInLoader.RECIPES);
    protected final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load();
    }

    @AfterEach
    void releaseShift() {
        Screen.shiftDown = false;
    }
}
