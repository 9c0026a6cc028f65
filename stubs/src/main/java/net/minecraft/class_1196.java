// Stand-in for Minecraft 1.6.4's Chunk: only its position.
package net.minecraft;

public record class_1196(int x, int z) {
}
