// Stand-in for Minecraft 1.6.4's EntityClientPlayerMP.
package net.minecraft;

public class class_481 extends class_518 {
    public class_481(class_1600 client, class_1150 world) {
        super(client, world);
    }
}
