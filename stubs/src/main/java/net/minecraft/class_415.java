// Stand-in for Minecraft 1.6.4's GuiContainerCreative: the search list of every item's sub-items
// and of the enchanted books of every enchantment.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_415 {
    public final List<class_1071> searchList = new ArrayList<>();

    public void method_1150() {
        searchList.clear();
        for (class_1069 item : class_1069.field_4343) {
            if (item != null && item.creativeTab != null) item.method_3345(item.field_4308, item.creativeTab, searchList);
        }
        for (class_1127 enchantment : class_1127.all) {
            class_1069.field_5444.method_4608(enchantment, searchList);
        }
    }
}
