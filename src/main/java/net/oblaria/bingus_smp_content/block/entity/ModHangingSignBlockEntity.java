/*
 * Gives ebony hanging signs their own block entity type while keeping all of the vanilla hanging
 * sign behaviour.
 */
package net.oblaria.bingus_smp_content.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.NotNull;

public class ModHangingSignBlockEntity extends HangingSignBlockEntity {
    /**
     * The inherited constructor sets the vanilla hanging sign type, so getType below overrides it.
     */
    public ModHangingSignBlockEntity(BlockPos pos, BlockState blockState) {
        super(pos, blockState);
    }

    /**
     * Any code that asks this entity for its type gets the ebony hanging sign type, which lists
     * the ebony blocks, rather than the vanilla type.
     */
    @Override
    public @NotNull BlockEntityType<?> getType() {
        return ModBlockEntities.HANGING_EBONY_SIGN.get();
    }
}
