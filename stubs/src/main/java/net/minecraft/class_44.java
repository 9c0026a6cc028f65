// Stand-in for Minecraft 1.6.4's StructureVillagePieceWeight.
package net.minecraft;

/**
 * Keeps no spawned-piece count, unlike Minecraft's class.
 */
public class class_44 {
    public Class field_78;
    public final int weight, limit;

    public class_44(Class pieceClass, int weight, int limit) {
        field_78 = pieceClass;
        this.weight = weight;
        this.limit = limit;
    }
}
