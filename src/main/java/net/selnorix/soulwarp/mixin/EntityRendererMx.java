/*
 * Declares shadows of five renderer fields, one class_1600 and four floats, for use from this
 * mixin; it adds no behaviour of its own.
 */
package net.selnorix.soulwarp.mixin;

import net.minecraft.class_1600;
import net.minecraft.class_524;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_524.class)
public abstract class EntityRendererMx
{
    @Shadow private class_1600 field_1860;
    @Shadow private float field_1861;
    @Shadow private float field_1856;
    @Shadow private float field_1857;
    @Shadow private float field_1858;
}
