// Stand-in for Minecraft 1.6.4's StructureComponent: a piece with a box and a coordinate mode that
// maps its local coordinates into the world.
package net.minecraft;

import java.util.List;
import java.util.Random;

public abstract class class_34 {
    public class_1251 field_64;
    public int field_65;

    protected class_34() {
    }

    public static class_34 method_55(List pieces, class_1251 box) {
        for (Object piece : pieces) {
            if (((class_34) piece).field_64 != null && ((class_34) piece).field_64.intersects(box)) return (class_34) piece;
        }
        return null;
    }

    public abstract boolean method_58(class_1150 world, Random random, class_1251 box);

    public int method_52(int y) {
        return field_64.minY + y;
    }

    public int method_53(int x, int z) {
        return switch (field_65) {
            case 1 -> field_64.maxX - z;
            case 3 -> field_64.minX + z;
            default -> field_64.minX + x;
        };
    }

    public int method_71(int x, int z) {
        return switch (field_65) {
            case 1, 3 -> field_64.minZ + x;
            case 2 -> field_64.maxZ - z;
            default -> field_64.minZ + z;
        };
    }

    /** Stair facing (0 east, 1 west, 2 south, 3 north) turned with the piece. */
    public int method_75(int id, int meta) {
        // Turns metadata for this one stair block only, unlike Minecraft, which also turns other
        // stairs, rails, doors, ladders and further rotatable blocks.
        if (id != class_197.field_367.field_466) return meta;
        int[][] turned = {{0, 1, 3, 2}, {3, 2, 0, 1}, {0, 1, 2, 3}, {2, 3, 1, 0}};
        return turned[field_65 & 3][meta & 3] | (meta & ~3);
    }

    public void method_56(class_1150 world, int id, int meta, int x, int y, int z, class_1251 box) {
        int wx = method_53(x, z), wy = method_52(y), wz = method_71(x, z);
        if (box.contains(wx, wy, wz)) world.setBlockAndMetadata(wx, wy, wz, id, meta);
    }

    /** Fills a local box: its outer cells get placeId, the inner ones replaceId. */
    public void method_62(class_1150 world, class_1251 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, int placeId, int replaceId, boolean onlyOverBlocks) {
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    if (onlyOverBlocks && world.method_3774(method_53(x, z), method_52(y), method_71(x, z)) == 0) continue;
                    boolean edge = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
                    method_56(world, edge ? placeId : replaceId, 0, x, y, z, box);
                }
            }
        }
    }
}
