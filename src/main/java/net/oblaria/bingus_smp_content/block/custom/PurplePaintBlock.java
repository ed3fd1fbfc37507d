package net.oblaria.bingus_smp_content.block.custom;

import net.minecraft.world.level.block.Block;

/**
 * A block of purple paint, what a purple paint bomb turns the blocks around it into.
 */
public class PurplePaintBlock extends Block {
    /**
     * Adds nothing to Block; everything it has comes from the given properties.
     */
    public PurplePaintBlock(Properties properties) {
        super(properties);
    }
}
