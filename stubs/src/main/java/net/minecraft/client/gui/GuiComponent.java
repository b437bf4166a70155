// Stand-in for the game's GuiComponent: each blit is recorded as x, y, u, v, width, height.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public class GuiComponent {
    public final List<List<Integer>> blits = new ArrayList<>();

    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
        blits.add(List.of(x, y, u, v, width, height));
    }
}
