// Stand-in for LWJGL's GL11: there is no GL context here, so each call is recorded instead.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11 {
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    /**
     * Each entry is the method name followed by its arguments, space-separated. Entries are kept
     * until a caller clears the list.
     */
    public static final List<String> calls = new ArrayList<>();

    public static void glPushMatrix() { calls.add("glPushMatrix"); }
    public static void glPopMatrix() { calls.add("glPopMatrix"); }
    public static void glEnable(int cap) { calls.add("glEnable " + cap); }
    public static void glDisable(int cap) { calls.add("glDisable " + cap); }
    public static void glBlendFunc(int src, int dst) { calls.add("glBlendFunc " + src + " " + dst); }
    public static void glTranslatef(float x, float y, float z) { calls.add("glTranslatef " + x + " " + y + " " + z); }
    public static void glRotatef(float angle, float x, float y, float z) { calls.add("glRotatef " + angle + " " + x + " " + y + " " + z); }
}
