// Stand-in for Minecraft 1.6.4's IBlockAccess.
package net.minecraft;

public interface class_1158 {
    int method_3777(int x, int y, int z);

    class_226 method_3781(int x, int y, int z);
}
