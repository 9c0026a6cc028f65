// Stand-in for Minecraft 1.6.4's AABBPool: makes boxes.
package net.minecraft;

public class class_233 {
    public class_231 method_601(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_231(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
