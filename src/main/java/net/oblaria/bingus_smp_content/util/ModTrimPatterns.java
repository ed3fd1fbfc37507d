/*
 * Defines the harbinger armor trim pattern's key and builds its registry entry during bootstrap.
 * The bootstrap context writes the pattern, so it exists only in generated data.
 */
package net.oblaria.bingus_smp_content.util;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.neoforged.neoforge.registries.DeferredItem;
import net.oblaria.bingus_smp_content.item.ModItems;

public class ModTrimPatterns {
    public static final ResourceKey<TrimPattern> HARBINGER = ResourceKey.create(Registries.TRIM_PATTERN,
            ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "harbinger"));

    public static void bootstrap(BootstrapContext<TrimPattern> context) {
        // Ties the harbinger smithing template item to the pattern key.
        register(context, ModItems.HARBINGER_SMITHING_TEMPLATE, HARBINGER);
    }

    private static void register(BootstrapContext<TrimPattern> context, DeferredItem<Item> item, ResourceKey<TrimPattern> key) {
        // The key's location doubles as the asset id. The description id becomes
        // trim_pattern.bingus_smp_content.harbinger, and false is the decal flag.
        TrimPattern pattern = new TrimPattern(key.location(), item.getDelegate(),
                Component.translatable(Util.makeDescriptionId("trim_pattern", key.location())), false);

        context.register(key, pattern);
    }
}
