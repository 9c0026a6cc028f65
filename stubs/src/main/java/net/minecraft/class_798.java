// Stand-in for Minecraft 1.6.4's EntityPlayerMP: the server player and its net handler.
package net.minecraft;

public class class_798 extends class_988 {
    public class_803 field_2823 = new class_803();

    public class_798(class_1150 world) {
        super(world);
    }
}
