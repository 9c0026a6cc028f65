// Stand-in for Minecraft 1.6.4's ItemStack (with BTW's canHarvestBlock).
package net.minecraft;

public class class_1071 {
    public int field_4376;
    public int field_4378;
    public class_322 field_4379;
    private int damage;

    public class_1071(int id, int size, int damage) {
        field_4378 = id;
        field_4376 = size;
        this.damage = damage;
    }

    public class_1071(class_197 block) {
        this(block, 1, 0);
    }

    public class_1071(class_197 block, int size, int damage) {
        this(block.field_466, size, damage);
    }

    public class_1071(class_1069 item, int size, int damage) {
        this(item.field_4308, size, damage);
    }

    public class_1069 method_3421() {
        return class_1069.field_4343[field_4378];
    }

    public int method_3440() {
        return damage;
    }

    public void method_3422(int damage) {
        this.damage = damage;
    }

    public class_322 method_3446() {
        return field_4379;
    }

    public class_1071 copy() {
        class_1071 copy = new class_1071(field_4378, field_4376, damage);
        // The copy shares the same tag object in this stub, unlike Minecraft's ItemStack copy,
        // which gives the new stack its own copy of the tag.
        copy.field_4379 = field_4379;
        return copy;
    }

    public boolean canHarvestBlock(class_1150 world, class_197 block, int x, int y, int z) {
        return method_3421() != null && method_3421().toolLevel >= block.getHarvestToolLevel(world, x, y, z);
    }

    @Override
    public String toString() {
        return field_4376 + "x" + field_4378 + "@" + damage;
    }
}
