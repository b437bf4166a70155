/*
 * Draws the seed growth accelerator menu's screen as a single background texture with no progress
 * or status overlays. m_6305_ draws m_7333_ first, the superclass contents next, then m_7025_.
 */
package fr.bravofen.elementaria.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SeedGrowthAcceleratorScreen extends AbstractContainerScreen<SeedGrowthAcceleratorMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("elementaria", "textures/gui/seed_growth_accelerator.png");

    public SeedGrowthAcceleratorScreen(SeedGrowthAcceleratorMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.m_157456_(0, TEXTURE);
        // For f_96543_ of 320 and f_97726_ of 176, x is 72, and y follows the same rule with
        // f_96544_ and f_97727_.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        this.m_93228_(pPoseStack, x, y, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int mouseX, int mouseY, float delta) {
        // This call must come before the superclass render, or its drawing would cover the slots.
        m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, mouseX, mouseY, delta);
        m_7025_(pPoseStack, mouseX, mouseY);
    }
}
