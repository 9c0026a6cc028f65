// Stand-in for Minecraft 1.6.4's NBTBase.
package net.minecraft;

public abstract class class_605 {
}
