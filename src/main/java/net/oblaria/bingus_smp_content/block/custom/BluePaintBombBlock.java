package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.entity.ModEntities;

/**
 * Primes into a blue primed paint bomb.
 */
public class BluePaintBombBlock extends PaintBombBlock {
    /**
     * The entity type supplier is read only when the bomb primes.
     */
    public BluePaintBombBlock(Properties properties) {
        super(properties, ModEntities.BLUE_PRIMED_PAINT_BOMB);
    }
}
