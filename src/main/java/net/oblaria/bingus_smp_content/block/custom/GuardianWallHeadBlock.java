package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.GuardianHeadBlockEntity;

/**
 * The guardian head hung on a wall.
 */
public class GuardianWallHeadBlock extends WallHeadBlock {
    /**
     * Same block entity supplier as the standing guardian head.
     */
    public GuardianWallHeadBlock(Properties properties) {
        super(properties, GuardianHeadBlockEntity::new);
    }
}
