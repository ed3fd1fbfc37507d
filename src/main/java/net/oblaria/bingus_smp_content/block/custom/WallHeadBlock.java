package net.oblaria.bingus_smp_content.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * A mob head hung on a wall. FACING points out of the wall, away from the block it hangs on, and the head shares
 * its block entity type with the standing head.
 */
public class WallHeadBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    private final BlockEntityType.BlockEntitySupplier<?> blockEntity;

    public WallHeadBlock(Properties properties, BlockEntityType.BlockEntitySupplier<?> blockEntity) {
        super(properties);
        this.blockEntity = blockEntity;
        // NORTH is only the default. Placement always sets FACING from the clicked face.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    /**
     * Faces out from the clicked side of the wall; a click on a top or bottom face gives no wall head.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        Direction face = pContext.getClickedFace();
        // Returning null makes placement fail. A click on a wall's east face gives FACING east.
        return face.getAxis() == Direction.Axis.Y ? null : this.defaultBlockState().setValue(FACING, face);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        // Each placement gets a fresh block entity, of the same type the standing head uses.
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
        pBuilder.add(FACING);
    }

    @Override
    protected BlockState rotate(BlockState pState, Rotation pRotation) {
        // Turning clockwise by 90 degrees changes NORTH to EAST.
        return pState.setValue(FACING, pRotation.rotate(pState.getValue(FACING)));
    }

    @Override
    protected BlockState mirror(BlockState pState, Mirror pMirror) {
        // Mirror turns a facing on its axis by 180 degrees and leaves the others, so LEFT_RIGHT
        // makes NORTH into SOUTH and keeps EAST.
        return pState.rotate(pMirror.getRotation(pState.getValue(FACING)));
    }
}
