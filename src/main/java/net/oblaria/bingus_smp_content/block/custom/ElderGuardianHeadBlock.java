package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.ElderGuardianHeadBlockEntity;

/**
 * The elder guardian head standing on a floor.
 */
public class ElderGuardianHeadBlock extends RotatingEntityBlock {
    /**
     * Shares its block entity type with ElderGuardianWallHeadBlock.
     */
    public ElderGuardianHeadBlock(Properties properties) {
        super(properties, ElderGuardianHeadBlockEntity::new);
    }
}
