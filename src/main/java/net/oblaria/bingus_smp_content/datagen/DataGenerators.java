/*
 * Generates data files on the mod event bus: a registry set built from ModTrimPatterns.bootstrap
 * goes to a datapack provider, which writes those entries as JSON when data generation runs.
 */
package net.oblaria.bingus_smp_content.datagen;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.oblaria.bingus_smp_content.BingusSMPContent;
import net.oblaria.bingus_smp_content.util.ModTrimPatterns;

/**
 * Data generation writes the mod's data-driven registry entries, such as the harbinger trim pattern, into
 * src/generated/resources.
 */
@EventBusSubscriber(modid = BingusSMPContent.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    /**
     * Runs once per data generation run, when NeoForge fires GatherDataEvent.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        // Only the trim pattern registry is filled here; entries for any other datapack registry
        // would need their own add call.
        RegistrySetBuilder builder = new RegistrySetBuilder().add(Registries.TRIM_PATTERN, ModTrimPatterns::bootstrap);
        // The provider runs only when server data is requested, and the mod id set restricts
        // output to entries in this mod's namespace.
        event.getGenerator().addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(
                event.getGenerator().getPackOutput(), event.getLookupProvider(), builder, Set.of(BingusSMPContent.MOD_ID)));
    }
}
