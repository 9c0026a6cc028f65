// Stand-in for Fabric Loader's start: reads fabric.mod.json, creates the "main" entrypoint and hands
// it to the BTW addon handler stand-in, which calls its initialize().
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.spongepowered.include.com.google.gson.Gson;

public class Knot {
    /** What the start needs of fabric.mod.json. */
    public static class ModMetadata {
        public String name, version;
        public Map<String, List<String>> entrypoints;
        public List<String> mixins;
    }

    private static ModMetadata metadata;
    private static Object addon;

    public static synchronized ModMetadata metadata() {
        if (metadata == null) {
            try (Reader in = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
                metadata = new Gson().fromJson(in, ModMetadata.class);
            } catch (Exception e) {
                throw new IllegalStateException("fabric.mod.json cannot be read", e);
            }
        }
        return metadata;
    }

    /** Starts the addon once per run and answers it. */
    public static synchronized Object start() throws ReflectiveOperationException {
        if (addon == null) {
            ModMetadata mod = metadata();
            api.BTWAddon created = (api.BTWAddon) Class.forName(mod.entrypoints.get("main").get(0)).getDeclaredConstructor().newInstance();
            api.AddonHandler.initializeAddon(created, mod.name, mod.version);
            addon = created;
        }
        return addon;
    }
}
