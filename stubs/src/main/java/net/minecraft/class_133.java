// Stand-in for Minecraft 1.6.4's BlockContainer: a block with a tile entity, removed with it.
package net.minecraft;

public abstract class class_133 extends class_197 {
    protected class_133(int id, class_63 material) {
        super(id, material);
    }

    public abstract class_226 method_309(class_1150 world);

    @Override
    public void method_411(class_1150 world, int x, int y, int z, int oldId, int oldMeta) {
        world.removeTileEntity(x, y, z);
    }
}
