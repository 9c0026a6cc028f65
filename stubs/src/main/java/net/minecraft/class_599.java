// Stand-in for Minecraft 1.6.4's TileEntitySpecialRenderer: texture binding is recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_599 {
    /** Every texture bound since the list was last cleared. */
    public static final List<String> bound = new ArrayList<>();

    public abstract void method_1631(class_226 tile, double x, double y, double z, float partialTicks);

    protected void method_5872(class_1653 location) {
        String path = "assets/" + location.domain + "/" + location.path;
        if (ClassLoader.getSystemResource(path) == null) throw new IllegalStateException("Missing texture " + path);
        bound.add(path);
    }
}
