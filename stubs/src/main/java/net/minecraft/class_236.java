// Stand-in for Minecraft 1.6.4's Vec3.
package net.minecraft;

public class class_236 {
    public double field_605, field_606, field_607;

    public static class_236 method_604(double x, double y, double z) {
        class_236 vec = new class_236();
        // Minecraft's Vec3 turns -0.0 into 0.0, but this stub keeps it.
        vec.field_605 = x;
        vec.field_606 = y;
        vec.field_607 = z;
        return vec;
    }
}
