// Stand-in for Minecraft 1.6.4's BlockHalfSlab: a stone slab block.
package net.minecraft;

public class class_143 extends class_197 {
    public class_143(int id) {
        super(id, class_63.field_127);
    }
}
