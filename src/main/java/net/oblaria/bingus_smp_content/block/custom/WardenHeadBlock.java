package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.WardenHeadBlockEntity;

/**
 * The warden head standing on a floor.
 */
public class WardenHeadBlock extends RotatingEntityBlock {
    /**
     * Shares its block entity type with WardenWallHeadBlock.
     */
    public WardenHeadBlock(Properties properties) {
        super(properties, WardenHeadBlockEntity::new);
    }
}
