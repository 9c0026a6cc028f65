/*
 * Widens the client player's FOV while a warp is active. Each call to updateGloomFOVMultiplier
 * adds a step scaled by 1/totalCost, with a cap of 1.5, and resets the step to 1 when no warp is
 * running. The stored factor multiplies the original return value, and the product is capped at
 * 1.5 again.
 */
package net.selnorix.soulwarp.mixin;

import net.selnorix.soulwarp.interfaces.ITeleportingEntity;
import net.minecraft.class_1600;
import net.minecraft.class_518;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_518.class)
public abstract class EntityPlayerSPMx
{
    @Shadow protected class_1600 field_1759;

    @Unique float fov = 1;

    @Inject(method = "updateGloomFOVMultiplier", at = @At(value = "RETURN"), cancellable = true)
    private void updateGloomFOVMultiplier(CallbackInfoReturnable<Float> cir)
    {
        if (this instanceof ITeleportingEntity teleporting)
        {

            if (teleporting.sw_$getIsTeleporting())
            {
                // With a totalCost of 10 the step is 0.5/10/40 = 0.00125, so reaching the 1.5 cap
                // takes 400 calls.
                fov += (0.5F / teleporting.sw_$getTotalCost()) / 40;
                if (fov > 1.5F)
                {
                    fov = 1.5F;
                }
            } else
            {
                fov = 1.0F;
            }
            // Capping the product keeps the other multipliers from pushing the result past 1.5.
            cir.setReturnValue(Math.min(fov * cir.getReturnValue(), 1.5F));
        }
    }
}
