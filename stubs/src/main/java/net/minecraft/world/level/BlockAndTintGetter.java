// Stand-in for Minecraft's BlockAndTintGetter: blocks, and the biome tint at a position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    int getFoliageColor(BlockPos pos);
}
