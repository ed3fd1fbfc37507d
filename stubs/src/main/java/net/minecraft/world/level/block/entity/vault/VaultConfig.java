// Stand-in for Minecraft's VaultConfig: the key a vault takes and what its loot table gives.
package net.minecraft.world.level.block.entity.vault;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record VaultConfig(List<ItemStack> loot, ItemStack keyItem) {
}
