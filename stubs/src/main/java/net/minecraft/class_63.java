// Stand-in for Minecraft 1.6.4's Material: whether it is solid and whether it can be built over.
package net.minecraft;

public class class_63 {
    public static final class_63 field_127 = new class_63(true, false);

    private final boolean solid, replaceable;

    public class_63(boolean solid, boolean replaceable) {
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean method_123() {
        return solid;
    }

    public boolean method_131() {
        return replaceable;
    }
}
