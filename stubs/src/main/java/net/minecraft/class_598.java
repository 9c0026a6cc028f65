// Stand-in for Minecraft 1.6.4's TileEntityRenderer: the special renderer of each tile class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_598 {
    public static final class_598 field_2188 = new class_598();
    public final Map<Class<?>, class_599> renderers = new HashMap<>();

    public void addSpecialRendererForClass(Class<? extends class_226> type, class_599 renderer) {
        renderers.put(type, renderer);
    }

    /** Renders a tile through its class's renderer; false when it has none. */
    public boolean render(class_226 tile, double x, double y, double z, float partialTicks) {
        class_599 renderer = renderers.get(tile.getClass());
        if (renderer == null) return false;
        renderer.method_1631(tile, x, y, z, partialTicks);
        return true;
    }
}
