/*
 * Tests that the mod loads and is wired up. They check that every built-in registry holds a mod
 * entry, that the server-starting handler logs its greeting, that a separate JVM starts the mod as
 * a dedicated server, that config file edits reach the Config fields, that each creative tab item
 * appears once, and that data generation writes the harbinger trim pattern.
 */
package net.oblaria.bingus_smp_content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.item.ModItems;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {
    static {
        // Forces TestHost to start the server and fill the registries before any test runs.
        TestHost.SERVER.getClass();
    }

    @Test
    void loadingFillsEveryRegistryAndGreetsTheStartingServer() {
        // Looking the block up by its id must return the very instance the mod registered.
        assertEquals(ModBlocks.EBONY_LOG.get(), BuiltInRegistries.BLOCK.get(ModBlocks.EBONY_LOG.getId()));
        // Every built-in registry needs at least one id in the mod's namespace. The failure
        // message names the registry that lacks one.
        for (var registry : BuiltInRegistries.REGISTRIES)
            assertTrue(registry.entries().keySet().stream().anyMatch(id -> id.getNamespace().equals(BingusSMPContent.MOD_ID)), registry.key().toString());

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr is swapped for a buffer during the post so the greeting can be read. The finally
        // block restores it even if a handler throws.
        System.setErr(new PrintStream(log, true));
        try {
            NeoForge.EVENT_BUS.post(new ServerStartingEvent(TestHost.SERVER));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("HELLO from server starting"), log.toString());
    }

    @Test
    void theStartLoadsTheModAsADedicatedServer() throws Exception {
        // Rebuilds this JVM's launch: the same executable, JVM arguments and class path, with
        // Launcher as the main class and the --server flag.
        List<String> command = new ArrayList<>(List.of(ProcessHandle.current().info().command().orElseThrow()));
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), Launcher.class.getName(), "--server"));
        Process start = new ProcessBuilder(command).directory(new File("target")).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot stall on a full pipe.
        String output = new String(start.getInputStream().readAllBytes());
        // Exit code 0 is required, and the whole output serves as the failure message.
        assertEquals(0, start.waitFor(), output);
        assertTrue(output.contains("Loaded bingus_smp_content"), output);
    }

    @Test
    void configFileHoldsTheOptionsAndItsEditsReachTheMod() throws Exception {
        // The file is rewritten in place, so its contents are saved first and restored, then
        // reloaded, in finally.
        Path file = Path.of("target/run/config/bingus_smp_content-common.toml");
        String defaults = Files.readString(file);
        for (String option : List.of("# Allow for players to reuse Trial Vaults infinitely?\nenableVaultReuse = true",
                "enableEchoShardAmmo = true", "enableEndRespawnAnchor = true", "# The player detection range of the Genetic Compass."))
            assertTrue(defaults.contains(option), option);
        try {
            Files.writeString(file, "enableVaultReuse = false\nenableEchoShardAmmo = false\nenableEndRespawnAnchor = false\nplayerCompassRange = 12\n");
            // loadConfigs re-reads the file into the static Config fields.
            Launcher.loadConfigs();
            assertEquals(List.of(false, false, false, 12), List.of(Config.vaultReuse, Config.echoShardAmmo, Config.endRespawnAnchor, Config.compassRange));
            // A negative range is out of bounds and falls back to the default
            Files.writeString(file, "playerCompassRange = -5\n");
            Launcher.loadConfigs();
            assertEquals(64, Config.compassRange);
            // Options missing from the rewritten file fall back to their defaults, here true.
            assertTrue(Config.vaultReuse);
        } finally {
            Files.writeString(file, defaults);
            Launcher.loadConfigs();
        }
    }

    @Test
    void eachCreativeTabItemLandsInItsTabAlone() {
        // Maps each item to one tab id per stack it has, so an item listed twice, in one tab or in
        // two, gets a list longer than one.
        Map<Item, List<ResourceLocation>> tabsOf = Launcher.TABS.entrySet().stream()
                .flatMap(e -> e.getValue().stream().map(s -> Map.entry(s.getItem(), e.getKey().location())))
                .collect(Collectors.groupingBy(Map.Entry::getKey, Collectors.mapping(Map.Entry::getValue, Collectors.toList())));
        // 67 distinct items across all the tabs in TABS.
        assertEquals(67, tabsOf.size());
        tabsOf.forEach((item, tabs) -> assertEquals(1, tabs.size(), item + " " + tabs));
        assertEquals(List.of(CreativeModeTabs.COMBAT.location()), tabsOf.get(ModItems.NETHERITE_CLEAVER.get()));
        assertEquals(List.of(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()), tabsOf.get(ModBlocks.END_RESPAWN_ANCHOR.asItem()));
        assertEquals(List.of(CreativeModeTabs.BUILDING_BLOCKS.location()), tabsOf.get(ModItems.SCARECROW_ITEM.get()));
        // Every stack in TABS is already counted in tabsOf, so this passes only when the food tab
        // holds no stacks.
        assertFalse(Launcher.TABS.get(CreativeModeTabs.FOOD_AND_DRINKS).stream().map(ItemStack::getItem).anyMatch(tabsOf::containsKey));
    }

    @Test
    void dataGenerationWritesTheHarbingerTrimPattern(@TempDir Path output) throws Exception {
        // Runs data generation into the temporary folder, which JUnit deletes afterwards.
        Launcher.gatherData(output);
        JsonObject pattern = JsonParser.parseString(Files.readString(output.resolve("data/bingus_smp_content/trim_pattern/harbinger.json"))).getAsJsonObject();
        assertEquals("bingus_smp_content:harbinger_armor_trim_smithing_template", pattern.get("template_item").getAsString());
        assertEquals("trim_pattern.bingus_smp_content.harbinger", pattern.getAsJsonObject("description").get("translate").getAsString());
        assertEquals("bingus_smp_content:harbinger", pattern.get("asset_id").getAsString());
    }
}
