// Stand-in for Minecraft 1.6.4's Enchantment: the enchantments a creative search lists books of.
package net.minecraft;

public record class_1127(int maxLevel) {
    public static final class_1127[] all = {new class_1127(4), new class_1127(3)};
}
