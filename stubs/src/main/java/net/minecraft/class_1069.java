// Stand-in for Minecraft 1.6.4's Item (with BTW's additions): the item list, ender pearl and
// enchanted book, and the default behaviour of every method the addon overrides or calls.
package net.minecraft;

import java.util.List;

public class class_1069 {
    public static final class_1069[] field_4343 = new class_1069[32000];
    public static final class_1069 field_4328 = new class_1069(112);
    public static final class_1428 field_5444 = new class_1428(147);

    public final int field_4308;
    public int field_4309 = 64;
    /** Harvest level of a pickaxe, -1 for an item that is no pickaxe. */
    public int toolLevel = -1;
    public class_1041 creativeTab;
    public boolean hasSubtypes;
    public String textureName;
    protected class_1557 icon;
    private String unlocalizedName;

    public class_1069(int id) {
        field_4308 = id + 256;
        // A taken slot is overwritten silently in this stub, while Minecraft's Item prints a
        // conflict warning before overwriting it.
        field_4343[field_4308] = this;
    }

    public class_1069 method_3348(class_1041 tab) {
        creativeTab = tab;
        return this;
    }

    public class_1069 method_3365(String name) {
        unlocalizedName = "item." + name;
        return this;
    }

    public class_1069 method_3361(boolean subtypes) {
        hasSubtypes = subtypes;
        return this;
    }

    public class_1069 method_3376(int damage) {
        return this;
    }

    public class_1069 method_6325(String name) {
        textureName = name;
        return this;
    }

    public String method_3342() {
        return unlocalizedName;
    }

    public String method_3371(class_1071 stack) {
        return method_3342();
    }

    public class_1557 method_3343(int damage) {
        return icon;
    }

    public void method_3345(int id, class_1041 tab, List list) {
        list.add(new class_1071(id, 1, 0));
    }

    public void method_5462(class_1558 register) {
        icon = register.method_5351(textureName);
    }

    public int method_3363(int damage) {
        return 0;
    }

    public boolean method_3355(class_1071 stack, class_988 player, class_1150 world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean canItemBeUsedByPlayer(class_1150 world, int x, int y, int z, int side, class_988 player, class_1071 stack) {
        return true;
    }

    public boolean canPlaceItemBlockOnSide(class_1150 world, int x, int y, int z, int side, class_988 player, class_1071 stack) {
        return true;
    }
}
