// Stand-in for Minecraft 1.6.4's Entity: world, position, motion, ticks and sneaking.
package net.minecraft;

import java.util.Random;

public class class_864 {
    public Random field_3218 = new Random();
    public int field_3220;
    public class_1150 field_3248;
    public double field_3252, field_3253, field_3254;
    public double field_3255, field_3256, field_3257;
    public boolean sneaking;

    public class_864(class_1150 world) {
        field_3248 = world;
    }

    /**
     * Sneaking is a plain field here; the game keeps it in the entity's flags.
     */
    public boolean method_2513() {
        return sneaking;
    }

    public double method_2550(double x, double y, double z) {
        double dx = field_3252 - x, dy = field_3253 - y, dz = field_3254 - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
