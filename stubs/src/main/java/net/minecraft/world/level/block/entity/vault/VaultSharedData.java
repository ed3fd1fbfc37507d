// Stand-in for Minecraft's VaultSharedData: what every client sees of a vault, here the item it shows.
package net.minecraft.world.level.block.entity.vault;

import net.minecraft.world.item.ItemStack;

public class VaultSharedData {
    public ItemStack displayItem = ItemStack.EMPTY;
}
