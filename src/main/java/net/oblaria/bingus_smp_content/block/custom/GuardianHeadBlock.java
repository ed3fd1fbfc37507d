package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.GuardianHeadBlockEntity;

/**
 * The guardian head standing on a floor.
 */
public class GuardianHeadBlock extends RotatingEntityBlock {
    /**
     * Shares its block entity type with GuardianWallHeadBlock.
     */
    public GuardianHeadBlock(Properties properties) {
        super(properties, GuardianHeadBlockEntity::new);
    }
}
