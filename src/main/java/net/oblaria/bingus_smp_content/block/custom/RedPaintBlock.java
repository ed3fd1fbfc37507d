package net.oblaria.bingus_smp_content.block.custom;

import net.minecraft.world.level.block.Block;

/**
 * A block of red paint, what a red paint bomb turns the blocks around it into.
 */
public class RedPaintBlock extends Block {
    /**
     * Adds nothing to Block; everything it has comes from the given properties.
     */
    public RedPaintBlock(Properties properties) {
        super(properties);
    }
}
