// Stand-in for Minecraft 1.6.4's Block (with BTW's additions): the block list, the few vanilla
// blocks the addon names, and the default behaviour of every method it overrides or calls.
package net.minecraft;

import java.util.Random;

public class class_197 {
    public static final class_197[] field_492 = new class_197[4096];
    public static final class_197 field_499 = new class_197(1, class_63.field_127);
    public static final class_197 field_394 = new class_197(41, class_63.field_127);
    public static final class_143 field_396 = new class_143(43);
    public static final class_143 field_397 = new class_143(44);
    public static final class_197 field_367 = new class_197(67, class_63.field_127);
    public static final class_197 field_452 = new class_197(98, class_63.field_127);
    public static final class_197 field_5006 = new class_197(139, class_63.field_127);

    public final int field_466;
    public class_63 field_481;
    public String unlocalizedName;
    public String textureName;
    public boolean hiddenFromEMI;
    protected class_1557 icon;

    protected class_197(int id, class_63 material) {
        field_466 = id;
        field_481 = material;
        field_492[id] = this;
    }

    /**
     * Hardness, step sound and light opacity are dropped here, unlike Minecraft, which stores them
     * on the block.
     */
    public class_197 method_442(float hardness) {
        return this;
    }

    public class_197 method_401(class_200 sound) {
        return this;
    }

    public class_197 method_433(String name) {
        unlocalizedName = "tile." + name;
        return this;
    }

    public class_197 method_5546(String name) {
        textureName = name;
        return this;
    }

    public class_197 method_462(int opacity) {
        return this;
    }

    public void setPicksEffectiveOn() {
    }

    public void initBlockBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    }

    public class_197 hideFromEMI() {
        hiddenFromEMI = true;
        return this;
    }

    /**
     * Empty here, unlike Minecraft, which drops the block's items and counts the mined-block stat.
     */
    public void method_412(class_1150 world, int x, int y, int z, int meta, class_988 player) {
    }

    public boolean method_421(class_1150 world, int x, int y, int z, class_988 player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void method_411(class_1150 world, int x, int y, int z, int oldId, int oldMeta) {
    }

    public void method_408(class_1150 world, int x, int y, int z, int neighborId) {
    }

    public int method_398(int meta, Random random, int fortune) {
        return field_466;
    }

    public int method_431(int meta) {
        return 0;
    }

    public boolean method_434(class_1150 world, int x, int y, int z) {
        class_197 old = field_492[world.method_3774(x, y, z)];
        return old == null || old.field_481.method_131();
    }

    public boolean method_449() {
        return true;
    }

    /**
     * Always true here, unlike Minecraft, which hides a side depending on its neighbour.
     */
    public boolean method_447(class_1158 world, int x, int y, int z, int side) {
        return true;
    }

    public int method_453() {
        return 0;
    }

    public int method_407(class_1150 world, int x, int y, int z) {
        return field_466;
    }

    public int method_463(class_1150 world, int x, int y, int z) {
        return method_431(world.method_3777(x, y, z));
    }

    public void method_4791(class_1558 register) {
        icon = register.method_5351(textureName);
    }

    public class_1557 method_4794(class_1158 world, int x, int y, int z, int side) {
        return icon;
    }

    public int method_4185(class_1150 world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        return meta;
    }

    public void method_419(class_1150 world, int x, int y, int z, class_1699 placer, class_1071 stack) {
    }

    public void method_4186(class_1150 world, int x, int y, int z, int meta) {
    }

    public int getHarvestToolLevel(class_1158 world, int x, int y, int z) {
        return 0;
    }

    public String getPlaceSoundName(class_1150 world, int x, int y, int z) {
        return "step.stone";
    }

    public boolean isGroundCover() {
        return false;
    }

    public int preBlockPlacedBy(class_1150 world, int x, int y, int z, int meta, class_988 player) {
        return meta;
    }
}
