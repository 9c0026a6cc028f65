// Stand-in for Minecraft 1.6.4's PotionEffect.
package net.minecraft;

public record class_861(int id, int duration, int amplifier) {
}
