/*
 * Intercepts the first two setInventorySlotContents calls in generateChestContents. Before a
 * class_1428 stack is placed, method_3422 gives it a random value from 0 to wordList.length - 1.
 * Other stacks pass through unchanged.
 */
package net.selnorix.soulwarp.mixin;

import java.util.Random;

import net.selnorix.soulwarp.SoulwarpAddon;
import net.minecraft.class_1071;
import net.minecraft.class_1428;
import net.minecraft.class_847;
import net.minecraft.class_849;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_847.class)
public abstract class WeightedRandomChestContentMx {
    /**
     * Ordinal 0 covers only the first placement call in the method; the second has its own
     * redirect below.
     */
    @Redirect(method = "generateChestContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/IInventory;setInventorySlotContents(ILnet/minecraft/src/ItemStack;)V", ordinal = 0))
    private static void randomManuscriptInChest1(class_849 inventory, int slot, class_1071 stack) {
        if (stack.method_3421() instanceof class_1428) {
            stack.method_3422(new Random().nextInt(SoulwarpAddon.wordList.length));
        }
        // The original placement must still happen here, or the stack would never reach the
        // inventory.
        inventory.method_2383(slot, stack);
    }

    /**
     * Same change applied to the second placement call in generateChestContents.
     */
    @Redirect(method = "generateChestContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/IInventory;setInventorySlotContents(ILnet/minecraft/src/ItemStack;)V", ordinal = 1))
    private static void randomManuscriptInChest2(class_849 inventory, int slot, class_1071 stack) {
        if (stack.method_3421() instanceof class_1428) {
            stack.method_3422(new Random().nextInt(SoulwarpAddon.wordList.length));
        }
        inventory.method_2383(slot, stack);
    }
}
