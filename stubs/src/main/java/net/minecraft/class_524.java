// Stand-in for Minecraft 1.6.4's EntityRenderer: only the fields the addon names.
package net.minecraft;

public class class_524 {
    private class_1600 field_1860;
    private float field_1861;
    private float field_1856, field_1857, field_1858;

    public class_524(class_1600 client) {
        field_1860 = client;
    }
}
