// Stand-in for EMI's BTW plugin: info entries with translated text.
package emi.dev.emi.emi.api.plugin;

import emi.dev.emi.emi.api.EmiRegistry;

import net.minecraft.class_1069;
import net.minecraft.class_1664;

public class BTWPlugin {
    public void addInfoRecipes(EmiRegistry registry) {
        info(registry, class_1069.field_4328, "item.enderPearl.info");
    }

    protected void info(EmiRegistry registry, class_1069 item, String key) {
        info(registry, item, 0, key);
    }

    protected void info(EmiRegistry registry, class_1069 item, int metadata, String key) {
        registry.addInfo(item, metadata, class_1664.method_5933(key));
    }
}
