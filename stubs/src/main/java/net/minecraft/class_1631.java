// Stand-in for Minecraft 1.6.4's AbstractClientPlayer.
package net.minecraft;

public class class_1631 extends class_988 {
    public class_1631(class_1150 world) {
        super(world);
    }
}
