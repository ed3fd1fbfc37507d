/*
 * Creates the block entity for the scarecrow block. It stores no data of its own and is bound to
 * the single scarecrow block.
 */
package net.oblaria.bingus_smp_content.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ScarecrowBlockEntity extends BlockEntity {
    /**
     * Reads the registered type through its supplier, so it can only be built after the block
     * entity registry has been filled.
     */
    public ScarecrowBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.SCARECROW_BLOCK_ENTITY.get(), pPos, pBlockState);
    }
}
