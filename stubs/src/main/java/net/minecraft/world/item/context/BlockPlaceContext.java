// Stand-in for Minecraft's BlockPlaceContext: placing against the clicked face, in the block beside it.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) { super(context.getPlayer(), context.hand, context.hitResult); }

    @Override
    public BlockPos getClickedPos() { return super.getClickedPos().relative(getClickedFace()); }
    public Direction getNearestLookingDirection() { return Direction.orderedByNearest(getPlayer())[0]; }
}
