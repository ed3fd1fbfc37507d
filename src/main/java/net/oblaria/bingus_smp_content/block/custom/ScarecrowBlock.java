package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.ScarecrowBlockEntity;

/**
 * The scarecrow, turned to face whoever placed it.
 */
public class ScarecrowBlock extends RotatingEntityBlock {
    /**
     * Each placed scarecrow gets its own ScarecrowBlockEntity from this supplier.
     */
    public ScarecrowBlock(Properties properties) {
        super(properties, ScarecrowBlockEntity::new);
    }
}
