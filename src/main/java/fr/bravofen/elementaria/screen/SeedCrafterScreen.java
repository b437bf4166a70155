/*
 * Draws the seed crafter menu's screen: the background texture, plus a progress bar while the menu
 * reports crafting. m_6305_ wraps the superclass render between m_7333_ and m_7025_, so their
 * output lies under and over the slots.
 */
package fr.bravofen.elementaria.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SeedCrafterScreen extends AbstractContainerScreen<SeedCrafterMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("elementaria", "textures/gui/seed_crafter.png");

    public SeedCrafterScreen(SeedCrafterMenu menu, Inventory inventory, Component component) {
        super(menu, inventory, component);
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
        // x is half of f_96543_ minus f_97726_; with 320 and 176 it is 72.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        this.m_93228_(pPoseStack, x, y, 0, 0, f_97726_, f_97727_);

        renderProgressArrow(pPoseStack, x, y);
    }

    private void renderProgressArrow(PoseStack pPoseStack, int x, int y){
        if(this.f_97732_.isCrafting()){
            // The bar is 7 pixels high, with its width from getScaledProgress. It is copied from
            // u=177, v=1 and drawn at x+73, y+41.
            this.m_93228_(pPoseStack, x + 73, y + 41, 177, 1, this.f_97732_.getScaledProgress(), 7);
        }
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int mouseX, int mouseY, float delta) {
        m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, mouseX, mouseY, delta);
        m_7025_(pPoseStack, mouseX, mouseY);
    }
}
