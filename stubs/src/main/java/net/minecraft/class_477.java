// Stand-in for Minecraft 1.6.4's PlayerControllerMP: whether the HUD is drawn.
package net.minecraft;

public class class_477 {
    public boolean drawHud = true;

    public boolean method_1234() {
        return drawHud;
    }
}
