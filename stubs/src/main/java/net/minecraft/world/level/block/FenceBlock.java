// Stand-in for Minecraft's FenceBlock: a block the host only needs to construct.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties properties) { super(properties); }
}
