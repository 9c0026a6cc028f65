// Stand-in for Minecraft 1.6.4's ICommandSender.
package net.minecraft;

public interface class_1061 {
    void method_5505(class_1687 message);
}
