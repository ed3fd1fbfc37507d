package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.OmegaPlushBlockEntity;

/**
 * The Omega plush, turned to face whoever placed it.
 */
public class OmegaPlushBlock extends RotatingEntityBlock {
    /**
     * Each placed plush gets its own OmegaPlushBlockEntity from this supplier.
     */
    public OmegaPlushBlock(Properties properties) {
        super(properties, OmegaPlushBlockEntity::new);
    }
}
