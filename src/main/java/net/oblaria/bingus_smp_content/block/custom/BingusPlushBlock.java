package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.BingusPlushBlockEntity;

/**
 * The Bingus plush, turned to face whoever placed it.
 */
public class BingusPlushBlock extends RotatingEntityBlock {
    /**
     * Each placed plush gets its own BingusPlushBlockEntity from this supplier.
     */
    public BingusPlushBlock(Properties properties) {
        super(properties, BingusPlushBlockEntity::new);
    }
}
