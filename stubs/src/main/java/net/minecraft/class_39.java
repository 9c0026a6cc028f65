// Stand-in for Minecraft 1.6.4's StructureVillagePieces: piece registration, the weighted list
// and making the piece of a chosen weight.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_39 {
    public static void method_5537() {
        class_1589.method_5521(class_50.class, "ViStart");
    }

    /**
     * Holds one weight for one piece class, unlike Minecraft's list, which has an entry for each
     * village building type with a random limit.
     */
    public static List method_5538(Random random, int size) {
        List list = new ArrayList();
        list.add(new class_44(class_50.class, 20, size + 2));
        return list;
    }

    public static class_53 method_86(class_50 start, class_44 weight, List pieces, Random random, int x, int y, int z, int mode, int type) {
        class_1251 box = class_1251.method_4037(x, y, z, 0, 0, 0, 5, 5, 5, mode);
        if (class_34.method_55(pieces, box) != null) return null;
        try {
            class_53 piece = (class_53) weight.field_78.getDeclaredConstructor().newInstance();
            piece.field_64 = box;
            piece.field_65 = mode;
            return piece;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
