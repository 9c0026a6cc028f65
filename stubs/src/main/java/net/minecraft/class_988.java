// Stand-in for Minecraft 1.6.4's EntityPlayer: held item, capabilities, levels, chat, ticks and
// breaking a block as the game does.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_988 extends class_1699 implements class_1061 {
    public class_986 field_3998 = new class_986();
    public int field_4002;
    public class_1071 heldItem;
    public final List<String> chat = new ArrayList<>();

    public class_988(class_1150 world) {
        super(world);
    }

    public class_1071 method_2640() {
        return heldItem;
    }

    public boolean method_4570(int x, int y, int z, int side, class_1071 stack) {
        return true;
    }

    @Override
    public void method_5505(class_1687 message) {
        chat.add(message.toString());
    }

    public void method_3151(int levels) {
        field_4002 = Math.max(0, field_4002 + levels);
    }

    public void method_2558() {
        field_3220++;
    }

    public void method_6138(class_856 source, float amount) {
    }

    /**
     * Breaks a block: the block is told the player harvests it before it is set to air, and then
     * drops what its idDropped names when the held item can harvest it (not in creative).
     */
    public void breakBlock(int x, int y, int z) {
        class_197 block = class_197.field_492[field_3248.method_3774(x, y, z)];
        if (block == null) return;
        int meta = field_3248.method_3777(x, y, z);
        block.method_412(field_3248, x, y, z, meta, this);
        field_3248.method_4722(x, y, z);
        int dropped = block.method_398(meta, field_3218, 0);
        boolean harvest = heldItem != null && heldItem.canHarvestBlock(field_3248, block, x, y, z);
        if (harvest && !field_3998.field_3960 && dropped > 0) {
            field_3248.method_3686(new class_964(field_3248, x + 0.5, y + 0.5, z + 0.5, new class_1071(dropped, 1, block.method_431(meta))));
        }
    }
}
