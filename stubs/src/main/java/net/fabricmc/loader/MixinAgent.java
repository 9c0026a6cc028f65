// Stand-in for Fabric Loader's class loading: a java agent that bootstraps the real Mixin library
// with StandInMixinService and applies every mixin config that fabric.mod.json lists to each class
// as it loads.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinAgent {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "net/fabricmc/loader/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/"};
    /** Classes the system class loader has defined since the agent started. */
    static final Set<String> SEEN = ConcurrentHashMap.newKeySet();

    public static void premain(String args, Instrumentation inst) throws IOException {
        MixinBootstrap.init();
        for (String config : Knot.metadata().mixins) {
            Mixins.addConfiguration(config);
        }
        StandInMixinService service = (StandInMixinService) MixinService.getService();
        service.enterDefaultPhase();
        IMixinTransformer transformer = service.transformerFactory().createTransformer();
        // A harmless class goes through first, so a broken config shows here.
        try (InputStream knot = ClassLoader.getSystemResourceAsStream("net/fabricmc/loader/Knot.class")) {
            transformer.transformClassBytes("net.fabricmc.loader.Knot", "net.fabricmc.loader.Knot", knot.readAllBytes());
        }
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || loader != ClassLoader.getSystemClassLoader()) return null;
                SEEN.add(name);
                for (String prefix : SKIPPED) {
                    if (name.startsWith(prefix)) return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    return transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    // The JVM would load the class unchanged; an invalid class makes the failure seen.
                    t.printStackTrace();
                    return new byte[1];
                }
            }
        });
    }
}
