// Stand-in for Minecraft's VaultServerData: the players a vault has rewarded and the items it is ejecting.
package net.minecraft.world.level.block.entity.vault;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class VaultServerData {
    private final Set<UUID> rewardedPlayers = new HashSet<>();
    public final List<ItemStack> itemsToEject = new ArrayList<>();
    long lastInsertFailTimestamp = -15;

    public boolean hasRewardedPlayer(Player player) { return rewardedPlayers.contains(player.getUUID()); }
    public void addToRewardedPlayers(Player player) { rewardedPlayers.add(player.getUUID()); }
    /**
     * Empty here; Minecraft sets a changed flag.
     */
    public void markChanged() {}
}
