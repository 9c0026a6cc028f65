// Stand-in for Minecraft 1.6.4's Packet132TileEntityData: position, action and the tile's tag.
package net.minecraft;

public class class_727 extends class_700 {
    public final int x, y, z, action;
    public final class_322 tag;

    public class_727(int x, int y, int z, int action, class_322 tag) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.action = action;
        this.tag = tag;
    }
}
