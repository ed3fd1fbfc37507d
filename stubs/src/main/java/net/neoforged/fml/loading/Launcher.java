// Stand-in for NeoForge's mod loading, and the start: loads the mod the way NeoForge does (its mods.toml, its @Mod
// class on the mod bus, its @EventBusSubscriber classes, then the registry, config, setup, client, creative tab,
// brewing and server-starting events) and prints what the mod registered. Tests load the mod through load().
// Arguments: --server loads it as a dedicated server; --data runs data generation into src/generated/resources.
package net.neoforged.fml.loading;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.JsonParser;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    public static final EntityModelSet MODELS = new EntityModelSet();
    public static final ParticleEngine PARTICLES = new ParticleEngine();
    public static final BlockColors BLOCK_COLORS = new BlockColors();
    public static final ItemColors ITEM_COLORS = new ItemColors();
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
    public static List<String> mixinConfigs;
    public static ModContainer container;
    public static MinecraftServer server;
    private static Path gameDir;

    public static void main(String[] args) throws Exception {
        List<String> a = Arrays.asList(args);
        load(Path.of("run"), !a.contains("--server"));
        if (a.contains("--data")) gatherData(Path.of("src/generated/resources"));
        System.out.println("Loaded " + container.getModId() + " with mixin configs " + mixinConfigs);
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            List<String> ids = registry.entries().keySet().stream().filter(id -> id.getNamespace().equals(container.getModId())).map(Object::toString).toList();
            System.out.println("Registry " + registry.key().location() + ": " + ids.size() + " entries " + ids);
        }
        TABS.forEach((tab, items) -> System.out.println("Creative tab " + tab.location() + ": " + items));
        for (ModConfig config : container.configs) System.out.println("Config " + config.getFileName() + ":\n" + Files.readString(configFile(config)));
        System.exit(0);
    }

    public static synchronized MinecraftServer load(Path dir, boolean client) throws Exception {
        if (server != null) return server;
        gameDir = dir;
        ClassLoader loader = Launcher.class.getClassLoader();
        URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        Config mods = TomlFormat.instance().createParser().parse(toml);
        String modId = mods.<List<Config>>get("mods").get(0).get("modId");
        List<Config> mixins = mods.getOrElse("mixins", List.of());
        mixinConfigs = mixins.stream().map(c -> c.<String>get("config")).toList();
        List<String> mixinPackages = new ArrayList<>();
        for (String c : mixinConfigs) mixinPackages.add(JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream(c))).getAsJsonObject().get("package").getAsString() + ".");
        IEventBus modBus = BusBuilder.builder().build();
        container = new ModContainer(modId, modBus);
        List<Class<?>> classes = new ArrayList<>();
        // Every class beside the mods.toml, except those in a mixin package, is loaded here to
        // read its annotations, though not initialized. NeoForge instead reads these annotations
        // from a bytecode scan without loading the classes.
        for (String name : classNames(toml)) if (mixinPackages.stream().noneMatch(name::startsWith)) classes.add(Class.forName(name, false, loader));
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
            c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (Class<?> c : classes) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            // The subscriber's modid element is never checked here. NeoForge registers a
            // subscriber only for the mod that modid names, or for the mod that owns the class
            // when modid is left empty.
            if (s == null || !Arrays.asList(s.value()).contains(client ? Dist.CLIENT : Dist.DEDICATED_SERVER)) continue;
            // A dedicated server holds no client classes, so a listener taking one can't load there
            if (!client) for (Method m : c.getDeclaredMethods()) for (Class<?> p : m.getParameterTypes())
                if (p.getName().contains(".client.")) throw new NoClassDefFoundError(p.getName());
            (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        List.of(Blocks.AIR, Items.AIR, MobEffects.DARKNESS, Potions.TURTLE_MASTER); // the vanilla entries come first
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) modBus.post(new RegisterEvent(registry));
        loadConfigs();
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        if (client) {
            modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(MODELS));
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new RegisterParticleProvidersEvent(PARTICLES));
            modBus.post(new RegisterColorHandlersEvent.Block(BLOCK_COLORS));
            modBus.post(new RegisterColorHandlersEvent.Item(ITEM_COLORS));
        }
        // Each tab's contents are built once, at load, and kept in TABS. NeoForge instead posts
        // this event each time the game rebuilds the creative tab contents.
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) TABS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getParentEntries());
        PotionBrewing.Builder brewing = new PotionBrewing.Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
        server = new MinecraftServer(brewing.build());
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return server;
    }

    // Reads each config file again (writing what is missing) and tells the mod
    public static void loadConfigs() {
        for (ModConfig config : container.configs) {
            config.getSpec().load(configFile(config));
            container.getEventBus().post(new ModConfigEvent.Loading(config));
        }
    }

    public static Path configFile(ModConfig config) { return gameDir.resolve("config").resolve(config.getFileName()); }

    public static void gatherData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        container.getEventBus().post(new GatherDataEvent(generator));
        generator.run();
    }

    // The classes beside the mods.toml, in its folder or jar
    private static List<String> classNames(URL toml) throws Exception {
        Stream<String> paths;
        if (toml.getProtocol().equals("jar")) {
            paths = ((JarURLConnection) toml.openConnection()).getJarFile().stream().map(e -> e.getName());
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> walk = Files.walk(root)) {
                paths = walk.map(p -> root.relativize(p).toString().replace('\\', '/')).toList().stream();
            }
        }
        return paths.filter(p -> p.endsWith(".class") && !p.endsWith("module-info.class")).map(p -> p.substring(0, p.length() - 6).replace('/', '.')).toList();
    }
}
