/*
 * Makes class_1428 items into manuscripts whose stack value selects a letter. The constructor hook
 * sets item flags and field_4178 as the tab. The tooltip hook appends that letter prefixed with
 * the special key. method_3345 lists one stack for each wordList entry.
 */
package net.selnorix.soulwarp.mixin;

import java.util.List;

import net.selnorix.soulwarp.SoulwarpAddon;
import net.selnorix.soulwarp.interfaces.IManuscriptCode;
import net.minecraft.class_1041;
import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1428;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1428.class)
public abstract class ItemEnchantedBookMx extends class_1069 implements IManuscriptCode {
    public ItemEnchantedBookMx(int itemID) {
        super(itemID);
    }

    /**
     * Runs after the original constructor, so these settings take effect last.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void init(int itemID, CallbackInfo ci) {
        this.method_3361(true);
        this.method_3376(0);
        this.method_3348(class_1041.field_4178);
    }

    @Inject(method = "addInformation", at = @At("TAIL"))
    private void addInformation(class_1071 stack, class_988 player, List infoList, boolean parBool, CallbackInfo ci) {
        // Values at or above letterCodes size fall back to entry 0; with 26 codes, a value of 30
        // shows entry 0.
        infoList.add(SoulwarpAddon.specialKey + SoulwarpAddon.letterCodes.get(stack.method_3440() >= SoulwarpAddon.letterCodes.size() ? 0 : stack.method_3440()));
    }

    /**
     * Produces stacks with values 0 through wordList.length - 1, one per word.
     */
    public void method_3345(int itemID, class_1041 tab, List list) {
        for (int i = 0; i < SoulwarpAddon.wordList.length; ++i) {
            list.add(new class_1071(itemID, 1, i));
        }
    }
}
