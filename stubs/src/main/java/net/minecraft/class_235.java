// Stand-in for Minecraft 1.6.4's EnumMovingObjectType.
package net.minecraft;

public enum class_235 {
    field_602
}
