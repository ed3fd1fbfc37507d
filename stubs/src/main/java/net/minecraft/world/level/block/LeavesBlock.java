// Stand-in for Minecraft's LeavesBlock: a block the host only needs to construct.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) { super(properties); }
}
