// Stand-in for Minecraft 1.6.4's EntityLivingBase: potion effects and moving.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1699 extends class_864 {
    public final Map<Integer, class_861> effects = new HashMap<>();

    public class_1699(class_1150 world) {
        super(world);
    }

    public void method_2654(class_861 effect) {
        // Replaces any effect with the same id, unlike Minecraft, which combines them.
        effects.put(effect.id(), effect);
    }

    public void method_2577(double x, double y, double z) {
        field_3252 = x;
        field_3253 = y;
        field_3254 = z;
    }
}
