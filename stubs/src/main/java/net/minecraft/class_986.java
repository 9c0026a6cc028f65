// Stand-in for Minecraft 1.6.4's PlayerCapabilities.
package net.minecraft;

public class class_986 {
    public boolean field_3960;
}
