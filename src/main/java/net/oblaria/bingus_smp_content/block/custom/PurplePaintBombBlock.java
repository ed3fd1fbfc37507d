package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.entity.ModEntities;

/**
 * Primes into a purple primed paint bomb.
 */
public class PurplePaintBombBlock extends PaintBombBlock {
    /**
     * The entity type supplier is read only when the bomb primes.
     */
    public PurplePaintBombBlock(Properties properties) {
        super(properties, ModEntities.PURPLE_PRIMED_PAINT_BOMB);
    }
}
