// Stand-in for Minecraft 1.6.4's GameSettings.
package net.minecraft;

public class class_347 {
}
