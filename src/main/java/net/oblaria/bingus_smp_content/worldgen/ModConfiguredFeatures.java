package net.oblaria.bingus_smp_content.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * This class holds only keys. Each key's path must match the JSON file of the same name.
 */
public class ModConfiguredFeatures {
    /**
     * The ebony tree the sapling grows; the feature itself is data in
     * data/bingus_smp_content/worldgen/configured_feature/ebony_tree.json.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> EBONY_TREE_KEY = ResourceKey.create(Registries.CONFIGURED_FEATURE,
            ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "ebony_tree"));
}
