// Stand-in for Minecraft 1.6.4's WorldClient: in this single-player stand-in it is a plain world.
package net.minecraft;

public class class_478 extends class_1150 {
}
