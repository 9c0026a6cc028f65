// Stand-in for Minecraft 1.6.4's MapGenStructureIO: structure piece names and classes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1589 {
    public static final Map<String, Class> nameToClass = new HashMap<>();
    public static final Map<Class, String> classToName = new HashMap<>();

    public static void method_5521(Class pieceClass, String name) {
        nameToClass.put(name, pieceClass);
        classToName.put(pieceClass, name);
    }
}
