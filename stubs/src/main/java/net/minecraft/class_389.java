// Stand-in for Minecraft 1.6.4's ScaledResolution: the display divided by the largest whole
// scale that keeps at least 320x240.
package net.minecraft;

public class class_389 {
    private final int width, height;

    public class_389(class_347 settings, int width, int height) {
        int scale = Math.max(1, Math.min(width / 320, height / 240));
        this.width = width / scale;
        this.height = height / scale;
    }

    public int method_1045() { return width; }
    public int method_1046() { return height; }
}
