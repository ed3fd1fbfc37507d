// Stand-in for Minecraft's SlabBlock: a block the host only needs to construct.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
}
