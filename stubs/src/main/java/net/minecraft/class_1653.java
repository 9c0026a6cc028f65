// Stand-in for Minecraft 1.6.4's ResourceLocation: a domain and a path under assets/<domain>/.
package net.minecraft;

public class class_1653 {
    public final String domain;
    public final String path;

    public class_1653(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }
}
