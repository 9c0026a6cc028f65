// Stand-in for Minecraft 1.6.4's AxisAlignedBB.
package net.minecraft;

public record class_231(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    /**
     * Gives a new pool on each call, unlike Minecraft's one per thread.
     */
    public static class_233 method_579() {
        return new class_233();
    }

    public boolean contains(double x, double y, double z) {
        return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
    }
}
