// Stand-in for Minecraft 1.6.4's Minecraft client: its font renderers, what the cursor hits, the
// world and player it shows, settings and display size. The last one made is the running client.
package net.minecraft;

public class class_1600 {
    private static class_1600 instance;

    public class_370 field_3814 = new class_370();
    public class_370 field_3815 = new class_370();
    public class_234 field_3822;
    public class_478 field_3803;
    public class_481 field_3805;
    public class_347 field_3823 = new class_347();
    public int field_3801 = 854, field_3802 = 480;
    public class_477 field_3800 = new class_477();

    public class_1600() {
        instance = this;
    }

    public static class_1600 method_2965() {
        return instance;
    }
}
