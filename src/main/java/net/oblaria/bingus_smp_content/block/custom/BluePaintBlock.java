package net.oblaria.bingus_smp_content.block.custom;

import net.minecraft.world.level.block.Block;

/**
 * A block of blue paint, what a blue paint bomb turns the blocks around it into.
 */
public class BluePaintBlock extends Block {
    /**
     * Adds nothing to Block; everything it has comes from the given properties.
     */
    public BluePaintBlock(Properties properties) {
        super(properties);
    }
}
