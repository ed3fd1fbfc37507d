// Stand-in for Minecraft's ServerPlayer: its respawn point, the host's respawn path, and using the item in a hand
// on a block (NeoForge's right-click event, then the block, then the item).
package net.minecraft.server.level;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
    }

    /**
     * sendMessage is ignored; Minecraft shows the set-spawn message when the point changes.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = dimension;
        respawnPosition = pos;
        respawnAngle = angle;
        respawnForced = forced;
    }

    public BlockPos getRespawnPosition() { return respawnPosition; }
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }

    // The host's respawn: at the respawn block while it still takes the player, else at the overworld's origin
    public void respawn() {
        ServerLevel level = server.getLevel(respawnDimension);
        Optional<RespawnPosAngle> spot = respawnPosition == null ? Optional.empty() : findRespawnAndUseSpawnBlock(level, respawnPosition, respawnAngle, respawnForced, !isDeadOrDying());
        setLevel(spot.isPresent() ? level : server.overworld());
        setPos(spot.map(RespawnPosAngle::position).orElse(Vec3.atBottomCenterOf(BlockPos.ZERO)));
        spot.ifPresent(s -> setYRot(s.yaw()));
        setHealth(getMaxHealth());
    }

    // Without a vanilla bed or anchor: only a forced spawn point with room for the player takes it
    private static Optional<RespawnPosAngle> findRespawnAndUseSpawnBlock(ServerLevel level, BlockPos pos, float angle, boolean forced, boolean keepInventory) {
        if (!forced || level.getBlockState(pos).isSolid() || level.getBlockState(pos.above()).isSolid()) return Optional.empty();
        return Optional.of(new RespawnPosAngle(new Vec3(pos.getX() + 0.5, pos.getY() + 0.1, pos.getZ() + 0.5), angle));
    }

    public ItemInteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = getItemInHand(hand);
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, hand, hit.getBlockPos(), hit));
        ItemInteractionResult result = level().getBlockState(hit.getBlockPos()).useItemOn(stack, level(), this, hand, hit);
        if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && !stack.isEmpty()) stack.getItem().useOn(new UseOnContext(this, hand, hit));
        return result;
    }

    public record RespawnPosAngle(Vec3 position, float yaw) {
        // Faces the respawn block
        public static RespawnPosAngle of(Vec3 position, BlockPos towards) {
            Vec3 d = Vec3.atBottomCenterOf(towards).subtract(position);
            return new RespawnPosAngle(position, (float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90.0F);
        }
    }
}
