package net.oblaria.bingus_smp_content;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;

import org.joml.Vector3f;

/**
 * Loads the mod once, through the host's launcher as the start does, and gives the tests fresh levels and players.
 */
public final class TestHost {
    /**
     * Built once, when the class is first used, so every test shares this one server.
     */
    public static final MinecraftServer SERVER = load();

    private static MinecraftServer load() {
        try {
            return Launcher.load(Path.of("target/run"), true);
        } catch (Exception e) {
            // Wrapped because a static initialiser cannot throw a checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static ServerLevel level() {
        return new ServerLevel(SERVER, Level.OVERWORLD);
    }

    /**
     * A player standing at pos in the level, looking along yaw.
     */
    public static ServerPlayer player(ServerLevel level, BlockPos pos, float yaw) {
        ServerPlayer player = new ServerPlayer(SERVER, level);
        // Feet at the bottom center of the block: BlockPos.ZERO gives (0.5, 0, 0.5).
        player.setPos(Vec3.atBottomCenterOf(pos));
        player.setYRot(yaw);
        level.addFreshEntity(player);
        return player;
    }

    /**
     * The player uses the item in its main hand on the given face of the block at pos.
     */
    public static void use(ServerPlayer player, BlockPos pos, Direction face) {
        // The hit is always at the block center, whatever the face.
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(pos.getCenter(), face, pos, false));
    }

    /**
     * The vertices that a render call draws, with the render type of each.
     */
    public static List<Vector3f> draw(Consumer<MultiBufferSource> render, List<RenderType> types) {
        List<Vector3f> vertices = new ArrayList<>();
        // Every getBuffer call appends its type, repeats included, and all buffers feed the one
        // vertex list.
        render.accept(type -> {
            types.add(type);
            return (x, y, z) -> {
                vertices.add(new Vector3f(x, y, z));
                // This returns null, so the render code must not chain calls on addVertex.
                return null;
            };
        });
        return vertices;
    }
}
