// Stand-in for Minecraft's VaultSharedData, which keeps nothing of what clients see of a vault.
package net.minecraft.world.level.block.entity.vault;

public class VaultSharedData {}
