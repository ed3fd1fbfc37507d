package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.WardenHeadBlockEntity;

/**
 * The warden head hung on a wall.
 */
public class WardenWallHeadBlock extends WallHeadBlock {
    /**
     * Same block entity supplier as the standing warden head.
     */
    public WardenWallHeadBlock(Properties properties) {
        super(properties, WardenHeadBlockEntity::new);
    }
}
