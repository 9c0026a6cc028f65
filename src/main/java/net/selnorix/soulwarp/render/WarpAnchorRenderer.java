/*
 * Binds warp_anchor.png, or warp_anchor_active.png while the tile is active, then draws through
 * ObeliskRenderer.renderModel, so the anchor shares the obelisk's upright turn about 1.5 blocks
 * and its 1/16 scale.
 */
package net.selnorix.soulwarp.render;

import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.class_226;
import net.minecraft.class_1653;
import net.minecraft.class_599;

/**
 * Draws the warp anchor with its idle or active texture.
 */
public class WarpAnchorRenderer extends class_599 {

    private final WarpAnchorModel model = new WarpAnchorModel();

    @Override
    public void method_1631(class_226 tile, double x, double y, double z, float partialTicks) {
        this.method_5872(new class_1653("soulwarp", "textures/models/warp_anchor" + (((WarpingDeviceTile) tile).isActive ? "_active" : "") + ".png"));
        ObeliskRenderer.renderModel(model, x, y, z);
    }
}
