// Stand-in for Minecraft 1.6.4's Icon: the name it was registered under.
package net.minecraft;

public record class_1557(String name) {
}
