/*
 * Removes every SoulwarpAddon.specialKey from strings drawn through other font renderers. It draws
 * the result with the client's field_3815 renderer and returns that call's value in place of the
 * original draw.
 */
package net.selnorix.soulwarp.mixin;

import net.selnorix.soulwarp.SoulwarpAddon;
import net.minecraft.class_1600;
import net.minecraft.class_370;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_370.class)
public abstract class FontRendererMx
{
    @Inject(method = "drawString(Ljava/lang/String;IIIZ)I", at = @At("HEAD"), cancellable = true)
    private void replaceSpecialString(String string, int x, int y, int color, boolean par5, CallbackInfoReturnable<Integer> cir)
    {
        // Calls on field_3815 itself pass through unchanged, so the replacement draw is not
        // handled here again if it reaches this method.
        if ((Object) this == class_1600.method_2965().field_3815) return;

        // Strings without the key are drawn normally by this instance; the par5 flag is not passed
        // on to the replacement draw.
        if (string.contains(SoulwarpAddon.specialKey))
        {
            cir.setReturnValue(class_1600.method_2965().field_3815.method_4247(string.replace(SoulwarpAddon.specialKey, ""), x, y, color));
        }
    }
}
