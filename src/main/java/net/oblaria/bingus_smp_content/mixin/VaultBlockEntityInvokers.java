/*
 * Mixin invoker interface that exposes four private static methods of the vault's server logic,
 * which VaultBlockEntityMixin calls to rebuild key insertion. Mixin replaces each body with a call
 * to the named target method, so the AssertionError bodies run only if the mixin was not applied.
 */
package net.oblaria.bingus_smp_content.mixin;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.vault.VaultBlockEntity;
import net.minecraft.world.level.block.entity.vault.VaultConfig;
import net.minecraft.world.level.block.entity.vault.VaultServerData;
import net.minecraft.world.level.block.entity.vault.VaultSharedData;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(VaultBlockEntity.Server.class)
public interface VaultBlockEntityInvokers {
    /**
     * Each string names the target method, and the parameter list must match that method's
     * signature exactly or the invoker fails to apply.
     */
    @Invoker("resolveItemsToEject")
    static List<ItemStack> invokeLoot(ServerLevel level, VaultConfig config, BlockPos pos, Player player){
        throw new AssertionError();
    }

    @Invoker("unlock")
    static void invokeUnlock(ServerLevel level, BlockState state, BlockPos pos, VaultConfig config, VaultServerData data, VaultSharedData sharedData, List<ItemStack> items){
        throw new AssertionError();
    }

    @Invoker("isValidToInsert")
    static boolean isKeyValid(VaultConfig config, ItemStack stack){
        throw new AssertionError();
    }

    @Invoker("playInsertFailSound")
    static void invokeFailSound(ServerLevel level, VaultServerData data, BlockPos pos, SoundEvent sound){
        throw new AssertionError();
    }

}
