// Stand-in for Minecraft 1.6.4's StructureBoundingBox.
package net.minecraft;

public class class_1251 {
    public int minX, minY, minZ, maxX, field_4908, maxZ;

    public class_1251(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.field_4908 = maxY;
        this.maxZ = maxZ;
    }

    /** The box of a piece of the given size, offset from (x, y, z) and turned by the coordinate mode. */
    public static class_1251 method_4037(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, int mode) {
        return switch (mode) {
            case 1 -> new class_1251(x - offZ - sizeZ + 1, y + offY, z + offX, x - offZ, y + offY + sizeY - 1, z + offX + sizeX - 1);
            case 2 -> new class_1251(x + offX, y + offY, z - offZ - sizeZ + 1, x + offX + sizeX - 1, y + offY + sizeY - 1, z - offZ);
            case 3 -> new class_1251(x + offZ, y + offY, z + offX, x + offZ + sizeZ - 1, y + offY + sizeY - 1, z + offX + sizeX - 1);
            default -> new class_1251(x + offX, y + offY, z + offZ, x + offX + sizeX - 1, y + offY + sizeY - 1, z + offZ + sizeZ - 1);
        };
    }

    public void method_4035(int dx, int dy, int dz) {
        minX += dx;
        minY += dy;
        minZ += dz;
        maxX += dx;
        field_4908 += dy;
        maxZ += dz;
    }

    public boolean intersects(class_1251 other) {
        return maxX >= other.minX && minX <= other.maxX && maxZ >= other.minZ && minZ <= other.maxZ && field_4908 >= other.minY && minY <= other.field_4908;
    }

    public boolean contains(int x, int y, int z) {
        return x >= minX && x <= maxX && y >= minY && y <= field_4908 && z >= minZ && z <= maxZ;
    }
}
