package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.ElderGuardianHeadBlockEntity;

/**
 * The elder guardian head hung on a wall.
 */
public class ElderGuardianWallHeadBlock extends WallHeadBlock {
    /**
     * Same block entity supplier as the standing elder guardian head.
     */
    public ElderGuardianWallHeadBlock(Properties properties) {
        super(properties, ElderGuardianHeadBlockEntity::new);
    }
}
