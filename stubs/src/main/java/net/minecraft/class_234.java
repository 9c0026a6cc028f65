// Stand-in for Minecraft 1.6.4's MovingObjectPosition: the block side the cursor is on.
package net.minecraft;

public class class_234 {
    public class_235 field_595 = class_235.field_602;
    public int field_596, field_597, field_598, field_599;

    public class_234(int x, int y, int z, int side) {
        field_596 = x;
        field_597 = y;
        field_598 = z;
        field_599 = side;
    }
}
