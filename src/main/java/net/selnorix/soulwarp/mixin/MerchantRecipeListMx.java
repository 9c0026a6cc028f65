/*
 * Widens the first-slot check of class_1145 so matching stacks pass even when the original result
 * is false. A stack qualifies when its field_4378 equals that of the recipe's method_3547 item and
 * that item is class_1069.field_5444. Its field_4376 must also be at least the recipe's. Any other
 * case keeps the original return value.
 */
package net.selnorix.soulwarp.mixin;

import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1144;
import net.minecraft.class_1145;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1145.class)
public class MerchantRecipeListMx {

    @Inject(method = "isStackValidForFirstSlotOfRecipe", at = @At("RETURN"), cancellable = true)
    private void customManuscriptTrade(class_1071 stack, class_1144 recipe, CallbackInfoReturnable<Boolean> cir) {
        // Taking field_4376 of 3 against a recipe value of 2 forces true; 1 against 2 leaves the
        // original answer.
        if (stack.field_4378 == recipe.method_3547().field_4378 && stack.field_4376 >= recipe.method_3547().field_4376 && recipe.method_3547().field_4378 == class_1069.field_5444.field_4308) {
            cir.setReturnValue(true);
        }
    }

}
