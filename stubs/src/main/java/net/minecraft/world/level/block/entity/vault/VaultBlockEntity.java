// Stand-in for Minecraft's VaultBlockEntity: its server logic for inserting a key.
package net.minecraft.world.level.block.entity.vault;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class VaultBlockEntity {
    public static final class Server {
        public static void tryInsertKey(ServerLevel level, BlockPos pos, BlockState state, VaultConfig config, VaultServerData serverData, VaultSharedData sharedData, Player player, ItemStack key) {
            if (!isValidToInsert(config, key)) {
                playInsertFailSound(level, serverData, pos, SoundEvents.VAULT_INSERT_ITEM_FAIL);
            } else if (serverData.hasRewardedPlayer(player)) {
                playInsertFailSound(level, serverData, pos, SoundEvents.VAULT_REJECT_REWARDED_PLAYER);
            } else {
                List<ItemStack> items = resolveItemsToEject(level, config, pos, player);
                if (!items.isEmpty()) {
                    player.awardStat(Stats.ITEM_USED.get(key.getItem()));
                    key.consume(config.keyItem().getCount(), player);
                    unlock(level, state, pos, config, serverData, sharedData, items);
                    serverData.addToRewardedPlayers(player);
                }
            }
        }

        private static List<ItemStack> resolveItemsToEject(ServerLevel level, VaultConfig config, BlockPos pos, Player player) {
            // Copies each configured stack, count included, while Minecraft rolls the vault's loot
            // table for the player
            return config.loot().stream().map(s -> new ItemStack(s.getItem(), s.getCount())).toList();
        }

        private static void unlock(ServerLevel level, BlockState state, BlockPos pos, VaultConfig config, VaultServerData serverData, VaultSharedData sharedData, List<ItemStack> items) {
            // Only queues the items, while Minecraft also switches the block to its ejecting state
            serverData.itemsToEject.addAll(items);
        }

        private static boolean isValidToInsert(VaultConfig config, ItemStack key) {
            // Matches the item alone, while Minecraft also requires the data components to match
            return !key.isEmpty() && key.is(config.keyItem().getItem()) && key.getCount() >= config.keyItem().getCount();
        }

        // A fail sound at most every 15 ticks
        private static void playInsertFailSound(ServerLevel level, VaultServerData serverData, BlockPos pos, SoundEvent sound) {
            if (level.getGameTime() >= serverData.lastInsertFailTimestamp + 15) {
                level.playSound(null, pos, sound, SoundSource.BLOCKS, 1.0F, 1.0F);
                serverData.lastInsertFailTimestamp = level.getGameTime();
            }
        }
    }
}
