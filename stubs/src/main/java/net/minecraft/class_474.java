// Stand-in for Minecraft 1.6.4's NBTTagList.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Appended tags are kept in order, read by index and counted.
 */
public class class_474 extends class_605 {
    public final String name;
    private final List<class_605> tags = new ArrayList<>();

    public class_474(String name) {
        this.name = name;
    }

    public void method_1217(class_605 tag) { tags.add(tag); }
    public class_605 method_1218(int index) { return tags.get(index); }
    public int method_1219() { return tags.size(); }
}
