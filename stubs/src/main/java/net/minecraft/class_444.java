// Stand-in for Minecraft 1.6.4's ModelBase.
package net.minecraft;

public class class_444 {
    public int field_1494 = 64, field_1495 = 32;

    public void method_1176(class_864 entity, float limbSwing, float swingAmount, float age, float yaw, float pitch, float scale) {
    }

    public void method_1173(float limbSwing, float swingAmount, float age, float yaw, float pitch, float scale, class_864 entity) {
    }
}
