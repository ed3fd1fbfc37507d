/*
 * Supplies the ebony sapling's grower. It grows only the regular ebony tree from its configured
 * feature key, with no mega or flower variant.
 */
package net.oblaria.bingus_smp_content.worldgen.tree;

import java.util.Optional;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.oblaria.bingus_smp_content.worldgen.ModConfiguredFeatures;

public class ModTreeGrowers {
    public static final TreeGrower EBONY = new TreeGrower("bingus_smp_content:ebony", Optional.empty(), Optional.of(ModConfiguredFeatures.EBONY_TREE_KEY), Optional.empty());
}
