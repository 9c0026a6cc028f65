// Stand-in for Minecraft 1.6.4's ItemEnchantedBook: one stack per level of an enchantment.
package net.minecraft;

import java.util.List;

public class class_1428 extends class_1069 {
    public class_1428(int id) {
        super(id);
        field_4309 = 1;
    }

    public void method_3352(class_1071 stack, class_988 player, List lines, boolean advanced) {
    }

    public void method_4608(class_1127 enchantment, List list) {
        for (int level = 1; level <= enchantment.maxLevel(); level++) {
            list.add(new class_1071(this, 1, 0));
        }
    }
}
