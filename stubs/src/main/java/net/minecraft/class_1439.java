// Stand-in for Minecraft 1.6.4's GameRules: boolean rules by name, "doTileDrops" on.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1439 {
    public final Map<String, Boolean> rules = new HashMap<>(Map.of("doTileDrops", true));

    public boolean method_4671(String name) {
        return rules.getOrDefault(name, false);
    }
}
