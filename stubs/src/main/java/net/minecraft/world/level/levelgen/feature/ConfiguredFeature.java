// Stand-in for Minecraft's ConfiguredFeature: only its registry keys are used.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {
}
