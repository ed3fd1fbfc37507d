package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.JohnPlushBlockEntity;

/**
 * The John plush, turned to face whoever placed it.
 */
public class JohnPlushBlock extends RotatingEntityBlock {
    /**
     * Each placed plush gets its own JohnPlushBlockEntity from this supplier.
     */
    public JohnPlushBlock(Properties properties) {
        super(properties, JohnPlushBlockEntity::new);
    }
}
