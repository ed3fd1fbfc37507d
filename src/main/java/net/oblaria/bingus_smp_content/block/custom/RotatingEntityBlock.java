package net.oblaria.bingus_smp_content.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RotationSegment;

/**
 * A block turned in sixteen steps of 22.5 degrees, like a skull, that holds a block entity for its renderer. The
 * standing heads, the plushes and the scarecrow are all of this kind.
 */
public class RotatingEntityBlock extends Block implements EntityBlock {
    /**
     * Values 0 to 15, each one a 22.5 degree step.
     */
    public static final IntegerProperty ROTATION = BlockStateProperties.ROTATION_16;
    private final BlockEntityType.BlockEntitySupplier<?> blockEntity;

    public RotatingEntityBlock(Properties properties, BlockEntityType.BlockEntitySupplier<?> blockEntity) {
        super(properties);
        this.blockEntity = blockEntity;
        this.registerDefaultState(this.stateDefinition.any().setValue(ROTATION, 0));
    }

    /**
     * Turned back toward the player who places it, so a player looking north (yaw 180) gets ROTATION 0.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        // A yaw of 90 gives 270, which is segment 12.
        return this.defaultBlockState().setValue(ROTATION, RotationSegment.convertToSegment(pContext.getRotation() + 180.0F));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        // Each placement gets a fresh block entity from the subclass's supplier.
        return blockEntity.create(pPos, pState);
    }

    /**
     * The block entity's renderer draws it, so the block itself has no model.
     */
    @Override
    protected RenderShape getRenderShape(BlockState pState) {
        return RenderShape.INVISIBLE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(ROTATION);
    }

    @Override
    protected BlockState rotate(BlockState pState, Rotation pRotation) {
        // Turning clockwise by 90 degrees adds 4 steps modulo 16, so 14 becomes 2.
        return pState.setValue(ROTATION, pRotation.rotate(pState.getValue(ROTATION), 16));
    }

    @Override
    protected BlockState mirror(BlockState pState, Mirror pMirror) {
        // Mirroring over the same 16 steps keeps the result within 0 to 15.
        return pState.setValue(ROTATION, pMirror.mirror(pState.getValue(ROTATION), 16));
    }
}
