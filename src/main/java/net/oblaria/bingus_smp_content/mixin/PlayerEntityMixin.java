/*
 * Mixin on ServerPlayer's respawn lookup that lets the mod's respawn anchor act as a spawn point.
 * When the saved spawn block is a ModRespawnAnchorBlock with charge above zero, canSetSpawn allows
 * it in this world, and a stand-up spot exists, it spends one charge. It then returns that spot,
 * with the anchor position used to set the facing angle. In every other case it sets nothing, and
 * the vanilla lookup runs as usual.
 */
package net.oblaria.bingus_smp_content.mixin;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.oblaria.bingus_smp_content.block.custom.ModRespawnAnchorBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayer.class)
public class PlayerEntityMixin {
    @Inject(method = "findRespawnAndUseSpawnBlock(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/core/BlockPos;FZZ)Ljava/util/Optional;", at = @At("HEAD"), cancellable = true)
    private static void endRespawn(ServerLevel world, BlockPos pos, float angle, boolean forced, boolean alive, CallbackInfoReturnable<Optional<ServerPlayer.RespawnPosAngle>> cir) {
        BlockState blockState = world.getBlockState(pos);
        Block block = blockState.getBlock();
        if (block instanceof ModRespawnAnchorBlock) {
            if (blockState.getValue(ModRespawnAnchorBlock.CHARGE) > 0 && ModRespawnAnchorBlock.canSetSpawn(world)) {
                Optional<Vec3> optional = ModRespawnAnchorBlock.findStandUpPosition(EntityType.PLAYER, world, pos);
                // Only when both forced and alive are false does the anchor lose a charge and
                // supply the position; otherwise nothing is set here and the vanilla lookup
                // carries on.
                if (!forced && !alive && optional.isPresent()) {
                    // One charge is spent per respawn; UPDATE_ALL sends the new state to clients.
                    world.setBlock(pos, blockState.setValue(ModRespawnAnchorBlock.CHARGE, blockState.getValue(ModRespawnAnchorBlock.CHARGE) - 1), Block.UPDATE_ALL);
                    // The optional is already known to be present, so the mapped result is a
                    // present Optional; for example, an anchor at charge 3 is left at 2.
                    cir.setReturnValue(optional.map((respawnPosition) -> ServerPlayer.RespawnPosAngle.of(respawnPosition, pos)));
                }
            }
        }
    }
}
