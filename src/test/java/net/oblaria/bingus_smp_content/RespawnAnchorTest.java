/*
 * Tests the End respawn anchor: ender pearls charge it only while the config option is on, a
 * charged anchor sets the spawn only in the End, a dead player respawns beside or on top of it
 * when there is room, and its renderer draws a portal face only when charged. Each case builds its
 * anchor state through the anchor helper.
 */
package net.oblaria.bingus_smp_content;

import static net.oblaria.bingus_smp_content.block.custom.ModRespawnAnchorBlock.CHARGE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.block.entity.ModBlockEntities;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RespawnAnchorTest {
    /**
     * Both the block position and the anchor's position in the respawn checks.
     */
    static final BlockPos POS = new BlockPos(3, 64, 3);

    static BlockState anchor(int charge) {
        return ModBlocks.END_RESPAWN_ANCHOR.get().defaultBlockState().setValue(CHARGE, charge);
    }

    @Test
    void pearlsChargeTheAnchorUpToFourWhileEnabled() {
        // The test changes a shared static, so it restores the original value in finally.
        boolean enabled = Config.endRespawnAnchor;
        try {
            // {charge before, uses, config on, charge after, pearls used}
            for (int[] c : new int[][]{{0, 2, 1, 2, 2}, {4, 1, 1, 4, 0}, {0, 1, 0, 0, 0}}) {
                ServerLevel level = TestHost.level();
                level.setBlock(POS, anchor(c[0]), 3);
                ServerPlayer player = TestHost.player(level, BlockPos.ZERO, 0);
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.ENDER_PEARL, 5));
                Config.endRespawnAnchor = c[2] == 1;
                for (int i = 0; i < c[1]; i++) TestHost.use(player, POS, Direction.UP);
                assertEquals(c[3], level.getBlockState(POS).getValue(CHARGE));
                // The hand starts with 5 pearls, so each pearl used is one less in the stack.
                assertEquals(5 - c[4], player.getMainHandItem().getCount());
                assertEquals(c[4], level.sounds.stream().filter(s -> s.what() == SoundEvents.RESPAWN_ANCHOR_CHARGE).count());
            }
        } finally {
            Config.endRespawnAnchor = enabled;
        }
    }

    @Test
    void aChargedAnchorSetsTheSpawnInTheEndOnly() {
        // Charged in the End, charged in the overworld, uncharged in the End
        for (int c = 0; c < 3; c++) {
            // Only case 1 uses the overworld level. The other two use a new End level.
            ServerLevel level = c == 1 ? TestHost.level() : new ServerLevel(TestHost.SERVER, Level.END);
            level.setBlock(POS, anchor(c == 2 ? 0 : 1), 3);
            ServerPlayer player = TestHost.player(level, BlockPos.ZERO, 0);
            TestHost.use(player, POS, Direction.UP);
            boolean end = c == 0;
            // A null position and the OVERWORLD dimension mean the spawn was left unset.
            assertEquals(end ? POS : null, player.getRespawnPosition());
            assertEquals(end ? Level.END : Level.OVERWORLD, player.getRespawnDimension());
            assertEquals(end ? List.of(SoundEvents.RESPAWN_ANCHOR_SET_SPAWN) : List.of(), level.sounds.stream().map(Level.Sent::what).toList());
        }
    }

    @Test
    void aDeadPlayerRespawnsBesideAChargedAnchorWithRoomElseAtTheOrigin() {
        ServerLevel end = TestHost.SERVER.getLevel(Level.END);
        // The End level from the server is shared, so this far-off corner keeps the cases clear of
        // other tests.
        BlockPos pos = new BlockPos(-7331, 90, 7331);
        // {stone layers, charge, charge after}: room beside it, uncharged, room only on top, no room, a living player
        int[][] cases = {{1, 2, 1}, {1, 0, 0}, {2, 2, 1}, {3, 2, 2}, {1, 2, 2}, {0}};
        List<BlockPos> spots = Arrays.asList(pos.offset(-1, 0, 0), null, pos.above(), null, null);
        for (int c = 0; c < 6; c++) {
            // No floor under the first corner, so no stand-up spot there
            for (int i = 0; i < 27; i++)
                end.setBlock(pos.offset(i % 3 - 1, i / 9 - 1, i / 3 % 3 - 1), (i > 0 && i / 9 < cases[c][0] ? Blocks.STONE : Blocks.AIR).defaultBlockState(), 3);
            // The sixth pass only resets the box to air.
            if (c == 5) break;
            end.setBlock(pos, anchor(cases[c][1]), 3);
            // The player starts outside the End, so respawning must carry it to the End when a
            // spot is found.
            ServerPlayer player = new ServerPlayer(TestHost.SERVER, TestHost.level());
            // Case 4 is a living player: it respawns at the overworld origin and the charge stays
            // at 2.
            player.setHealth(c == 4 ? 20 : 0);
            player.setRespawnPosition(Level.END, pos, 0, false, false);
            player.respawn();
            BlockPos spot = spots.get(c);
            assertEquals(spot != null ? end : TestHost.SERVER.overworld(), player.level());
            // The player stands at the bottom centre of the chosen block, or of the origin when no
            // spot is found.
            assertEquals(Vec3.atBottomCenterOf(spot != null ? spot : BlockPos.ZERO), player.position());
            // A respawn at the anchor uses one charge, 2 becoming 1. An uncharged or blocked
            // anchor keeps its charge.
            assertEquals(cases[c][2], end.getBlockState(pos).getValue(CHARGE));
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void theRendererDrawsThePortalFaceOnlyOnAChargedAnchor() {
        BlockEntityRenderer renderer = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(Launcher.MODELS))
                .get(ModBlockEntities.END_RESPAWN_ANCHOR_ENTITY.get());
        ServerLevel level = TestHost.level();
        for (int charge : new int[]{3, 0}) {
            level.setBlock(POS, anchor(charge), 3);
            List<RenderType> types = new ArrayList<>();
            List<Vector3f> vertices = TestHost.draw(buffers -> renderer.render(level.getBlockEntity(POS), 0, new PoseStack(), buffers, 0, 0), types);
            // The face spans the whole top square at height 0.975, and its four corners are drawn
            // in this order.
            float y = 0.975F;
            assertEquals(charge > 0 ? List.of(new Vector3f(0, y, 1), new Vector3f(1, y, 1), new Vector3f(1, y, 0), new Vector3f(0, y, 0)) : List.of(), vertices);
            // The end portal render type is requested even at charge 0, when no vertices are
            // drawn.
            assertEquals(List.of(RenderType.endPortal()), types);
        }
    }
}
