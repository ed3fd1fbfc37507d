// Stand-in for Minecraft's StandingAndWallBlockItem: the standing block on the face it attaches by, the wall block on a side.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
        BY_BLOCK.put(wallBlock, this);
    }

    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        // Clicked face alone decides here; Minecraft tries each looking direction and checks
        // survival.
        Direction face = context.getClickedFace();
        if (face == attachmentDirection.getOpposite()) return getBlock().getStateForPlacement(context);
        return face.getAxis() == Direction.Axis.Y ? null : wallBlock.getStateForPlacement(context);
    }
}
