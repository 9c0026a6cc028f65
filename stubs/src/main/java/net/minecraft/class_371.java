// Stand-in for Minecraft 1.6.4's GuiIngame: the overlay draws nothing of its own here.
package net.minecraft;

public class class_371 {
    private final class_1600 field_1166;
    private int field_5074;
    private class_1071 field_5075;

    public class_371(class_1600 client) {
        field_1166 = client;
    }

    public void method_979(float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
    }
}
