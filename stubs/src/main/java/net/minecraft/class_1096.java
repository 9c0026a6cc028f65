// Stand-in for Minecraft 1.6.4's ItemBlock: the plain item of a block.
package net.minecraft;

public class class_1096 extends class_1069 {
    public class_1096(int id) {
        super(id);
    }
}
