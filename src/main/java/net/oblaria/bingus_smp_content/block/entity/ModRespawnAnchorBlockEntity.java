/*
 * Holds a charge count for the end respawn anchor and tells the renderer whether the anchor should
 * be drawn.
 */
package net.oblaria.bingus_smp_content.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModRespawnAnchorBlockEntity extends BlockEntity {
    /**
     * Public and read directly; isCharged treats any value above zero as charged.
     */
    public int charge;
    public ModRespawnAnchorBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.END_RESPAWN_ANCHOR_ENTITY.get(), pPos, pBlockState);
    }

    /**
     * Returns true only for a positive charge: 0 gives false, 3 gives true.
     */
    public boolean isCharged(){
        return charge > 0;
    }
    /**
     * Returns true when no level is attached. Otherwise it returns true only if the block directly
     * above is not solid, so stone on top gives false.
     */
    public boolean shouldRender(){
        return !hasLevel() || !getLevel().getBlockState(worldPosition.above()).isSolid();
    }

}
