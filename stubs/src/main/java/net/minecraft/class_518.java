// Stand-in for Minecraft 1.6.4's EntityPlayerSP with BTW's gloom field-of-view multiplier.
package net.minecraft;

public class class_518 extends class_1631 {
    protected class_1600 field_1759;

    public class_518(class_1600 client, class_1150 world) {
        super(world);
        field_1759 = client;
    }

    public float updateGloomFOVMultiplier() {
        return 1.0F;
    }
}
