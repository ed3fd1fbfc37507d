// Stand-in for Minecraft's BlockEntityType, which keeps neither its factory nor its blocks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<HangingSignBlockEntity> HANGING_SIGN = Builder.of(HangingSignBlockEntity::new).build(null);

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>();
        }

        // The argument is the data fixer type, which the stand-in has none of
        public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(); }
    }
}
