package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.EndermanHeadBlockEntity;

/**
 * The enderman head standing on a floor.
 */
public class EndermanHeadBlock extends RotatingEntityBlock {
    /**
     * Shares its block entity type with EndermanWallHeadBlock.
     */
    public EndermanHeadBlock(Properties properties) {
        super(properties, EndermanHeadBlockEntity::new);
    }
}
