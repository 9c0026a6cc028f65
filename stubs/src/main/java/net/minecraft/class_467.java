// Stand-in for Minecraft 1.6.4's ModelRenderer: keeps its boxes, pivot, rotation and children;
// rendering records each part drawn (there is no GL context here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_467 {
    /** Every part drawn since the list was last cleared. */
    public static final List<class_467> rendered = new ArrayList<>();

    public final class_444 model;
    public final List<float[]> boxes = new ArrayList<>();
    public final List<class_467> children = new ArrayList<>();
    public float field_1597, field_1598, field_1599;
    public float field_1600, field_1601, field_1602;
    private int u, v;

    public class_467(class_444 model) {
        this.model = model;
    }

    public void method_1187(float x, float y, float z) {
        field_1597 = x;
        field_1598 = y;
        field_1599 = z;
    }

    public class_467 method_1190(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public void method_1189(float x, float y, float z, int w, int h, int d, float inflate) {
        boxes.add(new float[] {x, y, z, w, h, d, inflate, u, v});
    }

    public void method_1191(class_467 child) {
        children.add(child);
    }

    public void method_1186(float scale) {
        rendered.add(this);
        for (class_467 child : children) child.method_1186(scale);
    }
}
