// Stand-in for Minecraft 1.6.4's IconRegister: resolves "modid:name" to the PNG under
// assets/modid/textures/<atlas>/ on the class path and fails with the name when there is none.
package net.minecraft;

public class class_1558 {
    private final String atlas;

    /** atlas: "blocks" or "items". */
    public class_1558(String atlas) {
        this.atlas = atlas;
    }

    public class_1557 method_5351(String name) {
        int colon = name.indexOf(':');
        if (colon >= 0) {
            String path = "assets/" + name.substring(0, colon) + "/textures/" + atlas + "/" + name.substring(colon + 1) + ".png";
            if (ClassLoader.getSystemResource(path) == null) throw new IllegalStateException("Missing icon " + name + " (" + path + ")");
        }
        return new class_1557(name);
    }
}
