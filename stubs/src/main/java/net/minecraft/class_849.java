// Stand-in for Minecraft 1.6.4's IInventory.
package net.minecraft;

public interface class_849 {
    void method_2383(int slot, class_1071 stack);
}
