// Stand-in for Minecraft 1.6.4's Potion: blindness.
package net.minecraft;

public record class_860(int id) {
    public static final class_860 field_3180 = new class_860(15);

    public int method_2442() {
        return id;
    }
}
