// Stand-in for Minecraft 1.6.4's ComponentVillageStartPiece: the well a village grows from.
package net.minecraft;

import java.util.Random;

public class class_50 extends class_53 {
    @Override
    public boolean method_58(class_1150 world, Random random, class_1251 box) {
        return true;
    }
}
