// Stand-in for Minecraft's DropExperienceBlock: a block the host only needs to construct.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.UniformInt;

public class DropExperienceBlock extends Block {
    /**
     * The experience range is ignored; Minecraft drops experience from it.
     */
    public DropExperienceBlock(UniformInt xpRange, Properties properties) { super(properties); }
}
