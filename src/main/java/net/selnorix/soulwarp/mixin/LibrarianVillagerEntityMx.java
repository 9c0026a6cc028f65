/*
 * Gives each librarian a manuscript code. method_3108 rolls it whenever a profession is set, it is
 * written and read under the NBT key "Code", and getCode exposes it.
 */
package net.selnorix.soulwarp.mixin;

import btw.entity.mob.villager.LibrarianVillagerEntity;

import net.selnorix.soulwarp.SoulwarpAddon;
import net.selnorix.soulwarp.interfaces.IManuscriptCode;
import net.minecraft.class_1150;
import net.minecraft.class_322;
import net.minecraft.class_985;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(LibrarianVillagerEntity.class)
public abstract class LibrarianVillagerEntityMx extends class_985 implements IManuscriptCode {

    /**
     * When rolled it lies from 0 to wordList.length - 1. Loading from NBT overwrites any rolled
     * value.
     */
    @Unique
    int manuscriptCode;

    public LibrarianVillagerEntityMx(class_1150 world) {
        super(world);
    }

    @Override
    public void method_2528(class_322 nbtTagCompound) {
        super.method_2528(nbtTagCompound);
        nbtTagCompound.method_811("Code", manuscriptCode);
    }

    @Override
    public void method_2498(class_322 nbtTagCompound) {
        super.method_2498(nbtTagCompound);
        manuscriptCode = nbtTagCompound.method_824("Code");
    }

    @Override
    public void method_3108(int profession) {
        super.method_3108(profession);
        // Rolled after super returns, using field_3218, so every profession assignment draws a new
        // code.
        manuscriptCode = this.field_3218.nextInt(SoulwarpAddon.wordList.length);
    }

    @Override
    public int getCode() {
        return manuscriptCode;
    }
}
