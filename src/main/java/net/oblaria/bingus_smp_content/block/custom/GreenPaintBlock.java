package net.oblaria.bingus_smp_content.block.custom;

import net.minecraft.world.level.block.Block;

/**
 * A block of green paint, what a green paint bomb turns the blocks around it into.
 */
public class GreenPaintBlock extends Block {
    /**
     * Adds nothing to Block; everything it has comes from the given properties.
     */
    public GreenPaintBlock(Properties properties) {
        super(properties);
    }
}
