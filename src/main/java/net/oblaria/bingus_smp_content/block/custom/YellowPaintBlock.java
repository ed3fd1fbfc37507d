package net.oblaria.bingus_smp_content.block.custom;

import net.minecraft.world.level.block.Block;

/**
 * A block of yellow paint, what a yellow paint bomb turns the blocks around it into.
 */
public class YellowPaintBlock extends Block {
    /**
     * Adds nothing to Block; everything it has comes from the given properties.
     */
    public YellowPaintBlock(Properties properties) {
        super(properties);
    }
}
