// Stand-in for Minecraft 1.6.4's NBTTagCompound: values by key; arrays are copied as saving would.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_322 extends class_605 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_811(String key, int value) { values.put(key, value); }
    public void method_816(String key, short value) { values.put(key, value); }
    public void method_817(String key, boolean value) { values.put(key, value); }
    /**
     * Copies the array on set, and on get, unlike Minecraft, which keeps and returns the caller's
     * own array.
     */
    public void method_819(String key, int[] value) { values.put(key, value.clone()); }
    public void method_814(String key, class_605 value) { values.put(key, value); }
    public boolean method_820(String key) { return values.containsKey(key); }
    public short method_823(String key) { return (short) values.getOrDefault(key, (short) 0); }
    public int method_824(String key) { return (int) values.getOrDefault(key, 0); }
    public int[] method_830(String key) { return ((int[]) values.getOrDefault(key, new int[0])).clone(); }
    public class_474 method_832(String key) { return (class_474) values.getOrDefault(key, new class_474("")); }
    public boolean method_833(String key) { return (boolean) values.getOrDefault(key, false); }
}
