/*
 * Runs two trial-key insertions against one vault's server data, once with Config.vaultReuse on
 * and once off, each time in a fresh level with a new player at the origin. With reuse on, both
 * keys unlock. With it off, only the first does, and the second key stays in the stack with a
 * reject sound.
 */
package net.oblaria.bingus_smp_content;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.vault.VaultBlockEntity;
import net.minecraft.world.level.block.entity.vault.VaultConfig;
import net.minecraft.world.level.block.entity.vault.VaultServerData;
import net.minecraft.world.level.block.entity.vault.VaultSharedData;

import org.junit.jupiter.api.Test;

class VaultReuseTest {
    @Test
    void withReuseOnThePlayerUnlocksAgainElseTheSecondKeyIsRejectedOnce() {
        // The flag is global, so its value is saved here and restored in the finally block even if
        // an assertion fails.
        boolean reuse = Config.vaultReuse;
        try {
            for (boolean on : new boolean[]{true, false}) {
                Config.vaultReuse = on;
                // A new level for each setting keeps the sounds from the first pass out of the
                // second pass's check.
                ServerLevel level = TestHost.level();
                ServerPlayer player = TestHost.player(level, BlockPos.ZERO, 0);
                VaultConfig config = new VaultConfig(List.of(new ItemStack(Items.ECHO_SHARD, 3)), new ItemStack(Items.TRIAL_KEY));
                // One server data object spans both insertions, while each insertion gets a new
                // shared data object.
                VaultServerData data = new VaultServerData();
                ItemStack keys = new ItemStack(Items.TRIAL_KEY, 2);
                for (int i = 1; i <= 2; i++) {
                    VaultBlockEntity.Server.tryInsertKey(level, BlockPos.ZERO, Blocks.STONE.defaultBlockState(), config, data, new VaultSharedData(), player, keys);
                    // With reuse off the first key unlocks once, and no fail or reject sound follows
                    boolean unlocked = on || i == 1;
                    // With reuse on and i = 2 there are 2 entries to eject and 0 keys left; with
                    // reuse off and i = 2 there is still 1 entry, 1 key is left and the only sound
                    // is the reject.
                    assertEquals(unlocked ? i : 1, data.itemsToEject.size());
                    assertEquals(unlocked ? 2 - i : 1, keys.getCount());
                    assertEquals(unlocked ? List.of() : List.of(SoundEvents.VAULT_REJECT_REWARDED_PLAYER), level.sounds.stream().map(Level.Sent::what).toList());
                }
            }
        } finally {
            Config.vaultReuse = reuse;
        }
    }
}
