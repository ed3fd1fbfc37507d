// Stand-in for Minecraft's DoorBlock: a block the host only needs to construct.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DoorBlock extends Block {
    /**
     * The set type is ignored; Minecraft's door takes its sounds from it.
     */
    public DoorBlock(BlockSetType type, Properties properties) { super(properties); }
}
