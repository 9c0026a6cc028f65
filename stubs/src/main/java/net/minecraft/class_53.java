// Stand-in for Minecraft 1.6.4's ComponentVillage: a village piece and its ground level.
package net.minecraft;

public abstract class class_53 extends class_34 {
    public int field_6249 = -1;
    public int type;

    protected class_53() {
    }

    protected class_53(class_50 start, int type) {
        this.type = type;
    }

    public static boolean method_110(class_1251 box) {
        return box != null && box.minY > 10;
    }

    /** Average height of the ground in the piece's columns inside the box, or -1 with none. */
    public int method_113(class_1150 world, class_1251 box) {
        int total = 0, count = 0;
        for (int x = field_64.minX; x <= field_64.maxX; x++) {
            for (int z = field_64.minZ; z <= field_64.maxZ; z++) {
                int top = world.topFreeY(x, z);
                if (box.contains(x, box.minY, z) && top >= 0) {
                    total += top;
                    count++;
                }
            }
        }
        return count == 0 ? -1 : total / count;
    }
}
