// Stand-in for Minecraft 1.6.4's EntityItem: a dropped stack.
package net.minecraft;

public class class_964 extends class_864 {
    public final class_1071 stack;
    public int field_3894;

    public class_964(class_1150 world, double x, double y, double z, class_1071 stack) {
        super(world);
        field_3252 = x;
        field_3253 = y;
        field_3254 = z;
        this.stack = stack;
    }
}
