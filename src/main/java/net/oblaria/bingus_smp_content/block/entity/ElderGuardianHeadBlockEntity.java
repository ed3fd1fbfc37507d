/*
 * Creates the block entity for the elder guardian head, on both its floor and wall blocks; it
 * stores no data of its own.
 */
package net.oblaria.bingus_smp_content.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ElderGuardianHeadBlockEntity extends BlockEntity {
    /**
     * Reads the registered type through its supplier, so it can only be built after the block
     * entity registry has been filled.
     */
    public ElderGuardianHeadBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.ELDER_GUARDIAN_HEAD_ENTITY.get(), pPos, pBlockState);
    }
}
