// Stand-in for Minecraft's ButtonBlock: a block the host only needs to construct.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends Block {
    /**
     * Type and press time are ignored, unlike Minecraft's button.
     */
    public ButtonBlock(BlockSetType type, int ticksToStayPressed, Properties properties) { super(properties); }
}
