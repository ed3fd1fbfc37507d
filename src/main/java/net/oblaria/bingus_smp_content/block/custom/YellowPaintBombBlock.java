package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.entity.ModEntities;

/**
 * Primes into a yellow primed paint bomb.
 */
public class YellowPaintBombBlock extends PaintBombBlock {
    /**
     * The entity type supplier is read only when the bomb primes.
     */
    public YellowPaintBombBlock(Properties properties) {
        super(properties, ModEntities.YELLOW_PRIMED_PAINT_BOMB);
    }
}
