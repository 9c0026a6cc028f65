// Stand-in for the Mixin service that Fabric Loader provides: classes come from the application
// class loader, bytecode from its class path resources, and the side is the client (single player).
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterDefault;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

public class StandInMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IClassTracker {
    private final ClassLoader loader = ClassLoader.getSystemClassLoader();
    private IConsumer<MixinEnvironment.Phase> phaseConsumer;

    void enterDefaultPhase() {
        phaseConsumer.accept(MixinEnvironment.Phase.INIT);
        phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
    }

    IMixinTransformerFactory transformerFactory() {
        return getInternal(IMixinTransformerFactory.class);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer) {
        super.wire(phase, consumer);
        phaseConsumer = consumer;
    }

    @Override
    protected ILogger createLogger(String name) {
        return new LoggerAdapterDefault(name) {
            @Override
            public void log(Level level, String message, Object... params) {
                // Level runs from FATAL down to TRACE, so anything past WARN, such as INFO or
                // DEBUG, is dropped here; Fabric Loader instead passes Mixin's messages on to its
                // own logger.
                if (level.compareTo(Level.WARN) > 0) return;
                for (Object param : params) message = message.replaceFirst("\\{}", java.util.regex.Matcher.quoteReplacement(String.valueOf(param)));
                System.err.println("[Mixin " + level + "] " + message);
                if (params.length > 0 && params[params.length - 1] instanceof Throwable t) t.printStackTrace();
            }

            @Override
            public void log(Level level, String message, Throwable t) {
                log(level, message);
                if (level.compareTo(Level.WARN) <= 0) t.printStackTrace();
            }
        };
    }

    @Override public String getName() { return "Soulwarp loader stand-in"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return this; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(ClientSide.class.getName()); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return loader.getResourceAsStream(name); }

    @Override @SuppressWarnings("deprecation") public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, loader); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

    /**
     * The runTransformers flag is ignored and the bytes always come straight from the class file,
     * while Fabric Loader's service gives the bytes after its other transformers when the flag is
     * set.
     */
    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    @Override public void registerInvalidClass(String name) { }
    @Override public String getClassRestrictions(String name) { return ""; }

    @Override
    public boolean isClassLoaded(String name) {
        // Loaded here means defined by the system class loader since the agent started, as
        // MixinAgent records it; Fabric Loader asks its own class loader instead.
        return MixinAgent.SEEN.contains(name.replace('.', '/'));
    }

    /** Answers the side, so the config's "client" mixins apply. */
    public static class ClientSide extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
        @Override public void init() { }
        /**
         * The side is fixed as CLIENT here, whereas Fabric Loader takes it from the environment it
         * was launched in.
         */
        @Override public String getSideName() { return "CLIENT"; }
        @Override public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
    }

    /** Mixin's global properties, kept in a map. */
    public static class Properties implements IGlobalPropertyService {
        private final Map<String, Object> values = new HashMap<>();
        private record Key(String name) implements IPropertyKey { }

        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) values.get(((Key) key).name); }
        @Override public void setProperty(IPropertyKey key, Object value) { values.put(((Key) key).name, value); }
        @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T fallback) { return (T) values.getOrDefault(((Key) key).name, fallback); }
        @Override public String getPropertyString(IPropertyKey key, String fallback) { return String.valueOf(values.getOrDefault(((Key) key).name, fallback)); }
    }
}
