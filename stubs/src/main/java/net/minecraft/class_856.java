// Stand-in for Minecraft 1.6.4's DamageSource.
package net.minecraft;

public record class_856(String type) {
}
