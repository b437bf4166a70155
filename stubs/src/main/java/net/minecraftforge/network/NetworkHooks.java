// Stand-in for Forge's NetworkHooks: server and client play in one process, so opening a menu
// builds the server's menu, the client's menu from the position sent in a buffer, and its screen.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        AbstractContainerMenu menu = provider.m_7208_(1, player.m_150109_(), player);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130064_(pos);
        menu.remote = menu.getType().getFactory().create(1, player.m_150109_(), buf);
        player.containerMenu = menu;
        Screen screen = MenuScreens.create(menu.remote, player.m_150109_(), provider.m_5446_());
        screen.init(400, 300);
        Minecraft.m_91087_().screen = screen;
    }
}
