// Stand-in for Better Than Wolves CE's addon handler: initializes an addon and logs messages.
package api;

import java.util.ArrayList;
import java.util.List;

public class AddonHandler {
    public static final List<String> messages = new ArrayList<>();

    public static void initializeAddon(BTWAddon addon, String name, String version) {
        addon.name = name;
        addon.version = version;
        addon.initialize();
    }

    public static void logMessage(String message) {
        messages.add(message);
        System.out.println("[BTW] " + message);
    }
}
