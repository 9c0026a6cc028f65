/*
 * Adds to an EMI plugin's info pages: when the plugin's addInfoRecipes finishes, this adds pages
 * for the obelisk item, the warp anchor item and class_1069.field_5444, each under a translation
 * key.
 */
package net.selnorix.soulwarp.mixin;

import emi.dev.emi.emi.api.EmiRegistry;
import emi.dev.emi.emi.api.plugin.BTWPlugin;

import net.selnorix.soulwarp.SoulwarpAddon;
import net.selnorix.soulwarp.api.SWAdditions;
import net.minecraft.class_1069;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BTWPlugin.class, remap = false)
public abstract class BTWPluginMx
{

    /**
     * Shadows of the plugin's two info overloads; the second ties a page to a single metadata
     * value.
     */
    @Shadow
    protected abstract void info(EmiRegistry registry, class_1069 item, String translationKey);

    @Shadow
    protected abstract void info(EmiRegistry registry, class_1069 item, int metadata, String translationKey);

    @Inject(method = "addInfoRecipes", at = @At("TAIL"))
    private void addInfoRecipes(EmiRegistry registry, CallbackInfo ci)
    {
        // Each obelisk type index is used as metadata, so every type gets its own page with the
        // same key.
        for (int i = 0; i < SWAdditions.types.length; i++)
        {
            this.info(registry, SWAdditions.obeliskItem, i, "soulwarp.obelisk.info");
        }
        this.info(registry, SWAdditions.warpAnchorItem, "soulwarp.warpAnchor.info");

        // Each word-list index is likewise used as metadata on class_1069.field_5444, giving one
        // page per word.
        for (int i = 0; i < SoulwarpAddon.wordList.length; i++)
        {
            this.info(registry, class_1069.field_5444, i, "soulwarp.manuscript.info");
        }
    }
}
