package net.oblaria.bingus_smp_content.block.custom;

import net.oblaria.bingus_smp_content.block.entity.EndermanHeadBlockEntity;

/**
 * The enderman head hung on a wall.
 */
public class EndermanWallHeadBlock extends WallHeadBlock {
    /**
     * Same block entity supplier as the standing enderman head.
     */
    public EndermanWallHeadBlock(Properties properties) {
        super(properties, EndermanHeadBlockEntity::new);
    }
}
