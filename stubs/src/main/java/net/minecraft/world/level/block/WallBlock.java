// Stand-in for Minecraft's WallBlock: a block the host only needs to construct.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) { super(properties); }
}
