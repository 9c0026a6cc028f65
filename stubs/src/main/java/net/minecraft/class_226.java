// Stand-in for Minecraft 1.6.4's TileEntity: position, the name mapping and NBT save/load.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_226 {
    public static final Map<String, Class<?>> nameToClass = new HashMap<>();
    public static final Map<Class<?>, String> classToName = new HashMap<>();

    public int field_566, field_567, field_568;

    public static void method_538(Class<?> type, String name) {
        nameToClass.put(name, type);
        classToName.put(type, name);
    }

    public void method_537(class_322 tag) {
        field_566 = tag.method_824("x");
        field_567 = tag.method_824("y");
        field_568 = tag.method_824("z");
    }

    public void method_541(class_322 tag) {
        // Writes no "id" entry, unlike Minecraft, which stores the registered name and throws for
        // an unregistered class.
        tag.method_811("x", field_566);
        tag.method_811("y", field_567);
        tag.method_811("z", field_568);
    }

    public class_700 method_544() {
        return null;
    }
}
