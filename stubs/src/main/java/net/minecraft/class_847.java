// Stand-in for Minecraft 1.6.4's WeightedRandomChestContent: chest loot by weight.
package net.minecraft;

import java.util.Random;

public class class_847 {
    public final class_1071 stack;
    public final int min, max, weight;

    public class_847(class_1071 stack, int min, int max, int weight) {
        this.stack = stack;
        this.min = min;
        this.max = max;
        this.weight = weight;
    }

    /** Fills count random slots of 27; a count too big for one stack is spread one per slot. */
    public static void method_2379(Random random, class_847[] contents, class_849 inventory, int count) {
        int total = 0;
        for (class_847 content : contents) total += content.weight;
        for (int i = 0; i < count; i++) {
            int pick = random.nextInt(total);
            class_847 chosen = contents[0];
            for (class_847 content : contents) {
                if ((pick -= content.weight) < 0) {
                    chosen = content;
                    break;
                }
            }
            int size = chosen.min + random.nextInt(chosen.max - chosen.min + 1);
            class_1071 stack = chosen.stack.copy();
            if (size <= stack.method_3421().field_4309) {
                stack.field_4376 = size;
                // Slots are drawn from a fixed 27 here, where the game draws from the inventory's
                // own size. This also holds for the one-per-slot spread below.
                inventory.method_2383(random.nextInt(27), stack);
            } else {
                for (int j = 0; j < size; j++) {
                    class_1071 single = chosen.stack.copy();
                    single.field_4376 = 1;
                    inventory.method_2383(random.nextInt(27), single);
                }
            }
        }
    }
}
