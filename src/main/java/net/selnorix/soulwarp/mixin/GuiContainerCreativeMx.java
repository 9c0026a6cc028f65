package net.selnorix.soulwarp.mixin;

import java.util.List;

import net.minecraft.class_1127;
import net.minecraft.class_1428;
import net.minecraft.class_415;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_415.class)
public abstract class GuiContainerCreativeMx {
    // Skips adding the enchanted books to the creative search results.
    @Redirect(method = "updateCreativeSearch", at = @At(value = "INVOKE", target = "Lnet/minecraft/src/ItemEnchantedBook;func_92113_a(Lnet/minecraft/src/Enchantment;Ljava/util/List;)V"))
    private void removeUselessManuscripts(class_1428 instance, class_1127 enchantment, List books) {
    }
}
