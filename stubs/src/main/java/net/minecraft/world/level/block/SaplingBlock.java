// Stand-in for Minecraft's SaplingBlock: a block the host only needs to construct.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.grower.TreeGrower;

public class SaplingBlock extends Block {
    public SaplingBlock(TreeGrower grower, Properties properties) { super(properties); }
}
