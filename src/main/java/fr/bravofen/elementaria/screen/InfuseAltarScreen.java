/*
 * Draws the infuse altar menu's screen. It first places the background texture, then a progress
 * arrow whose width comes from the menu while it is crafting. Last, it adds one 16x16 marker for
 * each pillar that the menu's block entity reports. m_6305_ calls m_7333_ before the superclass
 * render and m_7025_ after it, so those draws sit beneath and above the container contents.
 */
package fr.bravofen.elementaria.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class InfuseAltarScreen extends AbstractContainerScreen<InfuseAltarMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("elementaria", "textures/gui/infuse_altar.png");

    public InfuseAltarScreen(InfuseAltarMenu menu, Inventory inventory, Component component) {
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
        // For f_96543_ of 320 and f_97726_ of 176, x is (320 - 176) / 2 = 72, the left edge of the
        // background.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        this.m_93228_(pPoseStack, x, y, 0, 0, f_97726_, f_97727_);

        renderProgressArrow(pPoseStack, x, y);
        renderPillar(pPoseStack, x, y);
    }

    private void renderPillar(PoseStack pPoseStack, int x, int y){
        // All four pillars reuse the region at u=176, v=17 and form a cross around (134, 35):
        // south at y+53, north at y+17, east at x+152, west at x+116.
        if(this.f_97732_.getBlockEntity().hasPillarS()){
            this.m_93228_(pPoseStack, x + 134, y + 53, 176, 17, 16, 16);
        }
        if(this.f_97732_.getBlockEntity().hasPillarN()){
            this.m_93228_(pPoseStack, x + 134, y + 17, 176, 17, 16, 16);
        }
        if(this.f_97732_.getBlockEntity().hasPillarE()){
            this.m_93228_(pPoseStack, x + 152, y + 35, 176, 17, 16, 16);
        }
        if(this.f_97732_.getBlockEntity().hasPillarW()){
            this.m_93228_(pPoseStack, x + 116, y + 35, 176, 17, 16, 16);
        }
    }

    private void renderProgressArrow(PoseStack pPoseStack, int x, int y){
        if(this.f_97732_.isCrafting()){
            // Only the width varies, so the arrow grows from x+47 as getScaledProgress rises; its
            // source sits at v=0, directly above the pillar icon.
            this.m_93228_(pPoseStack, x + 47, y + 35, 176, 0, this.f_97732_.getScaledProgress(), 17);
        }
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int mouseX, int mouseY, float delta) {
        m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, mouseX, mouseY, delta);
        m_7025_(pPoseStack, mouseX, mouseY);
    }
}
