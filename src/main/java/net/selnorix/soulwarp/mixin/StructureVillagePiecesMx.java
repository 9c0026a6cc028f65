/*
 * Adds ComponentVillageObelisk to village generation in three hooks. It registers the class under
 * the id "ViO" after func_143016_a. It inserts a weighted entry into the piece list, and makes
 * func_75083_a build the obelisk when that entry is chosen.
 */
package net.selnorix.soulwarp.mixin;

import java.util.List;
import java.util.Random;

import net.selnorix.soulwarp.misc.ComponentVillageObelisk;
import net.minecraft.class_1589;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_50;
import net.minecraft.class_53;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_39.class)
public class StructureVillagePiecesMx {

    @Inject(method = "func_143016_a", at = @At(value = "TAIL"))
    private static void addStructureToVillage(CallbackInfo ci) {
        class_1589.method_5521(ComponentVillageObelisk.class, "ViO");
    }
    
    /**
     * Only the first add call in the list builder is redirected, so the obelisk entry is inserted
     * once, just before that first original entry.
     */
    @Redirect(method = "getStructureVillageWeightedPieceList", at = @At(value = "INVOKE", target = "Ljava/util/List;add(Ljava/lang/Object;)Z", ordinal = 0))
    private static <E> boolean addStructureToList(List list, E original, Random random, int size) {
    	list.add(new class_44(ComponentVillageObelisk.class, 8, 1));
    	// Returns the result of the original add so the caller sees the same outcome as without
    	// the redirect.
    	return list.add(original);
    }
    
    /**
     * Injected at RETURN, so the original method runs first and its result is replaced only for
     * the obelisk entry.
     */
    @Inject(method = "func_75083_a", at = @At("RETURN"), cancellable = true)
    private static void customBound(class_50 startPiece, class_44 pieceWeight, List list, Random random, int x, int y, int z, int coordBaseMode, int componentType, CallbackInfoReturnable<class_53> cir) {
    	// Matches on the exact class stored in the weight entry's field_78.
    	if (pieceWeight.field_78 == ComponentVillageObelisk.class) {
    		cir.setReturnValue(ComponentVillageObelisk.create(startPiece, list, random, x, y, z, coordBaseMode, componentType));
    	}
    }
    
}
