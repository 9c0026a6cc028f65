// Stand-in for Minecraft 1.6.4's FontRenderer: records each text it draws instead of drawing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_370 {
    public int field_1141 = 9;
    public final List<String> drawn = new ArrayList<>();

    public int method_4246(String text, int x, int y, int color, boolean shadow) {
        drawn.add(text);
        return x + method_954(text);
    }

    public int method_4247(String text, int x, int y, int color) {
        return method_4246(text, x, y, color, false);
    }

    public int method_956(String text, int x, int y, int color) {
        return method_4246(text, x, y, color, true);
    }

    public int method_954(String text) {
        return text.length() * 6;
    }
}
