package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.entity.ModEntities;

/**
 * Primes into a green primed paint bomb.
 */
public class GreenPaintBombBlock extends PaintBombBlock {
    /**
     * The entity type supplier is read only when the bomb primes.
     */
    public GreenPaintBombBlock(Properties properties) {
        super(properties, ModEntities.GREEN_PRIMED_PAINT_BOMB);
    }
}
