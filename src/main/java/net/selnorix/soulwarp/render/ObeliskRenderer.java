package net.selnorix.soulwarp.render;

import net.selnorix.soulwarp.api.SWAdditions;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.class_1600;
import net.minecraft.class_226;
import net.minecraft.class_444;
import net.minecraft.class_1653;
import net.minecraft.class_599;

import org.lwjgl.opengl.GL11;

/**
 * Draws the obelisk with the texture of its type (the base's metadata) and state.
 */
public class ObeliskRenderer extends class_599 {

    private final ObeliskModel model = new ObeliskModel();

    @Override
    public void method_1631(class_226 tile, double x, double y, double z, float partialTicks) {
        int meta = class_1600.method_2965().field_3803.method_3777(tile.field_566, tile.field_567, tile.field_568);
        String type = SWAdditions.types[meta < SWAdditions.types.length ? meta : 0];
        this.method_5872(new class_1653("soulwarp", "textures/models/" + type + "_obelisk" + (((WarpingDeviceTile) tile).isActive ? "_active" : "") + ".png"));
        renderModel(model, x, y, z);
    }

    /**
     * Models are built upside down around y 24 (1.5 blocks), so the model is turned upright about
     * that height over the block's centre and drawn at 1/16 scale.
     */
    static void renderModel(class_444 model, double x, double y, double z) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        model.method_1176(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
}
