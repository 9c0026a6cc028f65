/*
 * Draws one centered line of text on the game overlay after renderGameOverlay finishes, picked
 * from the current field_3822 hit result. When that hit is an ObeliskBlock, ObeliskInvBlock or
 * WarpAnchorBlock, the text comes from the WarpingDeviceTile at that spot. While the player passes
 * method_2513 it shows a code letter; otherwise it shows the experience cost to the matched
 * destination, a no-anchor note or a dormant note. A teleporting player's message replaces
 * whatever was built. Text carrying SoulwarpAddon.specialKey has the key stripped and is drawn
 * with field_3815 instead of field_3814.
 */
package net.selnorix.soulwarp.mixin;

import net.selnorix.soulwarp.SoulwarpAddon;
import net.selnorix.soulwarp.api.SWWorldData;
import net.selnorix.soulwarp.api.WarpDeviceInfo;
import net.selnorix.soulwarp.block.ObeliskBlock;
import net.selnorix.soulwarp.block.ObeliskInvBlock;
import net.selnorix.soulwarp.block.WarpAnchorBlock;
import net.selnorix.soulwarp.interfaces.ITeleportingEntity;
import net.selnorix.soulwarp.tileEntity.WarpingDeviceTile;
import net.minecraft.class_1071;
import net.minecraft.class_1600;
import net.minecraft.class_1664;
import net.minecraft.class_197;
import net.minecraft.class_234;
import net.minecraft.class_235;
import net.minecraft.class_370;
import net.minecraft.class_371;
import net.minecraft.class_389;
import net.minecraft.class_837;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_371.class)
public abstract class GuiIngameMx {
    @Shadow
    @Final
    private class_1600 field_1166;

    @Shadow
    private int field_5074;

    @Shadow
    private class_1071 field_5075;

    /**
     * Runs at TAIL so this text is drawn over everything the original method rendered.
     */
    @Inject(method = "renderGameOverlay", at = @At("TAIL"))
    private void renderExtraHighlight(float par1, boolean par2, int par3, int par4, CallbackInfo ci) {
        class_234 objectMouseOver = this.field_1166.field_3822;
        StringBuilder text = new StringBuilder();
        // The hit must be non-null and of type field_602; any other hit leaves the text empty,
        // though the empty string is still drawn below.
        if ((objectMouseOver != null) && objectMouseOver.field_595 == class_235.field_602) {
            int x = objectMouseOver.field_596;
            int y = objectMouseOver.field_597;
            int z = objectMouseOver.field_598;
            class_197 block = class_197.field_492[field_1166.field_3803.method_3774(x, y, z)];
            if ((block instanceof ObeliskBlock) || (block instanceof ObeliskInvBlock) || (block instanceof WarpAnchorBlock)) {
                if (block instanceof ObeliskInvBlock) {
                    // For ObeliskInvBlock the lookup moves down 1 when method_3777 at the hit is 0
                    // and down 2 otherwise, so the tile is read from a lower block of the
                    // structure.
                    y -= field_1166.field_3803.method_3777(x, y, z) == 0 ? 1 : 2;
                }
                WarpingDeviceTile tile = (WarpingDeviceTile) field_1166.field_3803.method_3781(x, y, z);
                // Returning here skips the teleport message and the draw call for this frame.
                if (tile == null) {
                    return;
                }
                // The guard keeps the index at zero or above: field_599 values 0 and 1 show no
                // letter, and field_599 = 4 reads entry 2.
                if (field_1166.field_3805.method_2513() && (objectMouseOver.field_599 - 2 >= 0)) {
                    int letterIndex = tile.isDormant ? tile.dormantCode[objectMouseOver.field_599 - 2] : tile.code[objectMouseOver.field_599 - 2];
                	// A stored -1 marks a slot with no letter.
                	if(letterIndex != -1) {
                		text.append(SoulwarpAddon.specialKey).append(SoulwarpAddon.letterCodes.get(letterIndex));
                	}
                	else {
                		text.append(class_1664.method_5933("soulwarp.device.noCharacter"));
                	}
                } else if (tile.isActive && (block instanceof ObeliskBlock || block instanceof ObeliskInvBlock)) {
                    // The destination is looked up by the tile's active code, not its dormant one.
                    WarpDeviceInfo destination = field_1166.field_3803.getData(SWWorldData.WARP_DEVICES_LIST).findDestination(tile.code);
                    if (destination != null) {
                        // Cost is method_2350 of the straight-line distance over 100; offsets of
                        // 300, 0 and 400 give a distance of 500, so 5.0 is passed.
                        int cost = class_837.method_2350(Math.sqrt(Math.pow(Math.abs(x - destination.posX), 2) + Math.pow(Math.abs(y - destination.posY), 2) + Math.pow(Math.abs(z - destination.posZ), 2)) / 100.0);
                        text.append(class_1664.method_5934("soulwarp.device.expCost", cost));
                    } else {
                        text.append(class_1664.method_5934("soulwarp.device.noAnchor"));
                    }
                } else if (tile.isDormant) {
                    text.append(class_1664.method_5934("soulwarp.device.dormant"));
                }
            }
        }
        // Replaces any device text, so this message wins whenever both apply.
        if (field_1166.field_3805 instanceof ITeleportingEntity teleporting && teleporting.sw_$getIsTeleporting()) {
            text = new StringBuilder(class_1664.method_5934("soulwarp.device.teleport"));
        }

        class_389 scaledResolution = new class_389(this.field_1166.field_3823, this.field_1166.field_3801, this.field_1166.field_3802);
        int scaledWidth = scaledResolution.method_1045();
        int scaledHeight = scaledResolution.method_1046();
        class_370 fontrenderer = this.field_1166.field_3814;
        int opaqueness = 255;
        String txt = text.toString();
        if (txt.contains(SoulwarpAddon.specialKey)) {
        	fontrenderer = this.field_1166.field_3815;
        	txt = txt.replace(SoulwarpAddon.specialKey, "");
        }
        // Centers the stripped text using the width measured by the chosen font.
        int textX = (scaledWidth - fontrenderer.method_954(txt)) / 2;
        // Starts 64 units above the bottom edge, less one line height of the chosen font.
        int textY = scaledHeight - 64 - fontrenderer.field_1141;
        // Each of these two checks, when it holds, lowers the text by 14, so it can sit up to 28
        // lower.
        if (this.field_5074 <= 0 || this.field_5075 == null) {
            textY += 14;
        }
        if (!this.field_1166.field_3800.method_1234()) {
            textY += 14;
        }
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 16777215 is white in the low 24 bits, and 255 shifted left by 24 sets full alpha, giving
        // all 32 bits set.
        fontrenderer.method_956(txt, textX, textY, 16777215 + (opaqueness << 24));
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
}
