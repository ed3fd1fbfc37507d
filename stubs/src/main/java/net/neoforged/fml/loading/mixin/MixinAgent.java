// Stand-in for NeoForge's mixin loading: the java agent that reads the mods' mixin configs and weaves classes as they load
package net.neoforged.fml.loading.mixin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/",
        "com/google/", "com/electronwill/", "org/slf4j/", "org/junit/", "junit/", "org/opentest4j/", "org/apiguardian/",
        "org/apache/maven/", "net/neoforged/fml/loading/mixin/"};

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (String config : configs()) Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new MixinAgent());
    }

    static List<String> configs() throws Exception {
        List<String> configs = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
            List<Config> mixins = TomlFormat.instance().createParser().parse(url).get("mixins");
            if (mixins != null) for (Config mixin : mixins) if (mixin.get("config") != null) configs.add(mixin.get("config"));
        }
        return configs;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Returning null tells the JVM to keep the bytes: boot classes, redefinitions and classes
        // loaded before the transformer exists pass through.
        if (loader == null || redefined != null || name == null || MixinAgentService.transformer == null) return null;
        for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
        String dotted = name.replace('/', '.');
        try {
            byte[] woven = MixinAgentService.transformer.transformClassBytes(dotted, dotted, bytes);
            // Unchanged bytes come back as null, so the class isn't replaced needlessly.
            return woven == bytes ? null : woven;
        } catch (Throwable t) {
            System.err.println("[mixin] FAILED to transform " + dotted + ", it loads unwoven:");
            t.printStackTrace();
            return null;
        }
    }
}
