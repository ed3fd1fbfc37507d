package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.entity.ModEntities;

/**
 * Primes into a red primed paint bomb.
 */
public class RedPaintBombBlock extends PaintBombBlock {
    /**
     * The entity type supplier is read only when the bomb primes.
     */
    public RedPaintBombBlock(Properties properties) {
        super(properties, ModEntities.RED_PRIMED_PAINT_BOMB);
    }
}
