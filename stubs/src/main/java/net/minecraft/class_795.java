// Stand-in for Minecraft 1.6.4's WorldServer: the server world, with its chunk provider.
package net.minecraft;

public class class_795 extends class_1150 {
    public class_794 field_2820 = new class_794();
}
