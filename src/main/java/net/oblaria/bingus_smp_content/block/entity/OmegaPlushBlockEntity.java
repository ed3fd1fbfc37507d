/*
 * Creates the block entity for the Omega plush block, which stores no data of its own and is
 * registered under "omega_plush".
 */
package net.oblaria.bingus_smp_content.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class OmegaPlushBlockEntity extends BlockEntity {
    /**
     * Reads the registered type through its supplier, so it can only be built after the block
     * entity registry has been filled.
     */
    public OmegaPlushBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.OMEGA_PLUSH_BLOCK_ENTITY.get(), pPos, pBlockState);
    }
}
