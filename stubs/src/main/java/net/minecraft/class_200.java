// Stand-in for Minecraft 1.6.4's StepSound: a sound name.
package net.minecraft;

public record class_200(String name) {
}
