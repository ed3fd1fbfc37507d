// Stand-in for Minecraft's HangingSignItem.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

/**
 * Here the item extends StandingAndWallBlockItem directly, while Minecraft's HangingSignItem
 * extends SignItem.
 */
public class HangingSignItem extends StandingAndWallBlockItem {
    public HangingSignItem(Block hangingBlock, Block wallBlock, Properties properties) {
        super(hangingBlock, wallBlock, properties, Direction.UP);
    }
}
