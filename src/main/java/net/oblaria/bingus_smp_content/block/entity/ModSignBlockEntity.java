/*
 * Gives ebony standing and wall signs their own block entity type on top of the vanilla sign
 * behaviour.
 */
package net.oblaria.bingus_smp_content.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.NotNull;

public class ModSignBlockEntity extends SignBlockEntity {
    public ModSignBlockEntity(BlockPos pos, BlockState state) {
        // Passes the ebony type to the parent constructor and reads it through the supplier, so
        // the registry must already be filled.
        super(ModBlockEntities.EBONY_SIGN.get(), pos, state);
    }

    /**
     * Returns the same registered type that the constructor passed, so the type stays the ebony
     * one everywhere.
     */
    @Override
    public @NotNull BlockEntityType<?> getType() {
        return ModBlockEntities.EBONY_SIGN.get();
    }
}
