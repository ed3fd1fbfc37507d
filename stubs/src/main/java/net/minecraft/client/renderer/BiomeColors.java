// Stand-in for Minecraft's BiomeColors.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class BiomeColors {
    /**
     * Minecraft's version blends the foliage tints of nearby biomes; this one asks the level once.
     */
    public static int getAverageFoliageColor(BlockAndTintGetter level, BlockPos pos) { return level.getFoliageColor(pos); }
}
