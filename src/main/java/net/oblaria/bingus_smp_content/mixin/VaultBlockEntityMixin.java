/*
 * Mixin that takes over the vault's key insertion so that, while Config.vaultReuse is on, a player
 * who was already rewarded can open the same vault again. It repeats the vanilla steps through
 * VaultBlockEntityInvokers. An invalid key, or a rewarded player with reuse off, gets a fail
 * sound. Otherwise loot is rolled, and if there is any, the key is consumed and the vault
 * unlocked. Players are recorded as rewarded only while reuse is off, so openings made with reuse
 * on do not block a player once it is turned off.
 */
package net.oblaria.bingus_smp_content.mixin;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.vault.VaultBlockEntity;
import net.minecraft.world.level.block.entity.vault.VaultConfig;
import net.minecraft.world.level.block.entity.vault.VaultServerData;
import net.minecraft.world.level.block.entity.vault.VaultSharedData;
import net.minecraft.world.level.block.state.BlockState;
import net.oblaria.bingus_smp_content.Config;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(VaultBlockEntity.Server.class)
public class VaultBlockEntityMixin {

    @Inject(method = "tryInsertKey", at = @At("HEAD"), cancellable = true)
    private static void tryInsertKey(ServerLevel level, BlockPos pos, BlockState state, VaultConfig config,
                                     VaultServerData serverData, VaultSharedData sharedData, Player player, ItemStack key, CallbackInfo ci) {
        // Key validity is checked before the rewarded-player check, so a wrong key gives the
        // insert-fail sound whoever holds it.
        if (!VaultBlockEntityInvokers.isKeyValid(config, key)) {
            VaultBlockEntityInvokers.invokeFailSound(level, serverData, pos, SoundEvents.VAULT_INSERT_ITEM_FAIL);
        } else if (serverData.hasRewardedPlayer(player) && !Config.vaultReuse) {
            VaultBlockEntityInvokers.invokeFailSound(level, serverData, pos, SoundEvents.VAULT_REJECT_REWARDED_PLAYER);
        } else {
            List<ItemStack> list = VaultBlockEntityInvokers.invokeLoot(level, config, pos, player);
            // An empty loot roll skips the stat, the key use and the unlock, and leaves the
            // callback uncancelled.
            if (!list.isEmpty()) {
                player.awardStat(Stats.ITEM_USED.get(key.getItem()));
                // Takes as many keys as the vault config's key stack holds, e.g. a configured
                // count of 1 removes one item; consume leaves the stack untouched for players with
                // infinite materials.
                key.consume(config.keyItem().getCount(), player);
                // Unlock runs after the key is consumed and before the player is recorded as
                // rewarded.
                VaultBlockEntityInvokers.invokeUnlock(level, state, pos, config, serverData, sharedData, list);
                if (!Config.vaultReuse){
                    serverData.addToRewardedPlayers(player);
                    // Flags the server data as changed so that the added player is saved.
                    serverData.markChanged();
                }
                // Cancels on both paths, so the vanilla method does not answer the used key again
                // after this unlock.
                ci.cancel();
            }
        }
    }
}
