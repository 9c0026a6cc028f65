// Stand-in for Minecraft 1.6.4's CreativeTabs.
package net.minecraft;

public record class_1041(String name) {
    public static final class_1041 field_4177 = new class_1041("transport");
    public static final class_1041 field_4178 = new class_1041("misc");
}
