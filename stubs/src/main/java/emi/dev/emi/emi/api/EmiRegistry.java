// Stand-in for EMI's registry: keeps the info entries added to it.
package emi.dev.emi.emi.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1069;

public class EmiRegistry {
    public record Info(class_1069 item, int metadata, String text) { }

    public final List<Info> infos = new ArrayList<>();

    public void addInfo(class_1069 item, int metadata, String text) {
        infos.add(new Info(item, metadata, text));
    }
}
