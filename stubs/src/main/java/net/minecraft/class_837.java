// Stand-in for Minecraft 1.6.4's MathHelper.
package net.minecraft;

public class class_837 {
    public static int method_2350(double value) {
        return (int) Math.ceil(value);
    }
}
