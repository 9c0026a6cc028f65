/*
 * Rewrites the trade list that getRecipes returns for villagers that implement IManuscriptCode.
 * Each trade whose method_3553 stack has the id of class_1069.field_5444 is rebuilt with the same
 * first two components. The rebuilt trade gets a new stack of one field_5444 with the villager's
 * code as metadata. Other trades are kept as they are.
 */
package net.selnorix.soulwarp.mixin;

import net.selnorix.soulwarp.interfaces.IManuscriptCode;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1144;
import net.minecraft.class_1145;
import net.minecraft.class_985;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_985.class)
public class EntityVillagerMx
{
    @Shadow protected class_1145 field_3955;

    @Inject(method = "getRecipes", at = @At("RETURN"), cancellable = true)
    private void addSpecialManuscript(class_988 player, CallbackInfoReturnable<class_1145> cir)
    {
        // Villagers without the interface keep the original return value.
        if (this instanceof IManuscriptCode lib)
        {
            class_1145 recipeList = new class_1145();
            // The new list is built from field_3955 rather than from the returned value, and
            // entries that are not class_1144 are left out.
            field_3955.iterator().forEachRemaining(item ->
            {
                if (item instanceof class_1144 trade)
                {
                    if (trade.method_3553().field_4378 == class_1069.field_5444.field_4308)
                    {
                        recipeList.add(new class_1144(trade.method_3547(), trade.method_3550(), new class_1071(class_1069.field_5444, 1, lib.getCode())));
                    } else
                    {
                        recipeList.add(trade);
                    }
                }
            });
            cir.setReturnValue(recipeList);
        }
    }
}
