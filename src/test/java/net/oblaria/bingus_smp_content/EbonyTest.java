/*
 * Checks ebony blocks in the TestHost world. One test right-clicks logs and wood with an axe and
 * with another item and checks the block, its axis and the sounds played. The other checks that
 * each sign gets the right block entity and item, that the logs carry the logs tag, that the
 * leaves take the level's foliage colour only with both level and position, and that the flower
 * pot knows the potted sapling.
 */
package net.oblaria.bingus_smp_content;

import static net.oblaria.bingus_smp_content.block.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.Launcher;
import net.oblaria.bingus_smp_content.block.entity.ModBlockEntities;
import net.oblaria.bingus_smp_content.block.entity.ModHangingSignBlockEntity;
import net.oblaria.bingus_smp_content.block.entity.ModSignBlockEntity;
import net.oblaria.bingus_smp_content.item.ModItems;

import org.junit.jupiter.api.Test;

class EbonyTest {
    @Test
    void anAxeStripsEbonyLogsAndWoodKeepingTheirAxis() {
        ServerLevel level = TestHost.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        ServerPlayer player = TestHost.player(level, new BlockPos(0, 64, -2), 0);
        // The no-axe pass runs first as a control, where nothing may change or make a sound.
        for (boolean axe : List.of(false, true))
            for (List<Block> c : List.of(List.of(EBONY_LOG.get(), STRIPPED_EBONY_LOG.get()), List.of(EBONY_WOOD.get(), STRIPPED_EBONY_WOOD.get()),
                    List.of(STRIPPED_EBONY_LOG.get(), STRIPPED_EBONY_LOG.get()))) {
                // With axe false the hand holds an echo shard, an item that isn't an axe.
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(axe ? Items.IRON_AXE : Items.ECHO_SHARD));
                // The axis is set to X rather than the default, so the test checks that the axis
                // is kept; flag 3 updates neighbours and clients.
                level.setBlock(pos, c.get(0).defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
                // The sound list is cleared so only the sounds of this one use are compared.
                level.sounds.clear();
                TestHost.use(player, pos, Direction.NORTH);
                // The third pair maps a stripped log to itself, so even an axe must leave it
                // unchanged and silent.
                boolean strips = axe && c.get(0) != c.get(1);
                assertEquals(strips ? c.get(1) : c.get(0), level.getBlockState(pos).getBlock());
                assertEquals(Direction.Axis.X, level.getBlockState(pos).getValue(RotatedPillarBlock.AXIS));
                assertEquals(strips ? List.of(SoundEvents.AXE_STRIP) : List.of(), level.sounds.stream().map(Level.Sent::what).toList());
            }
    }

    @Test
    void ebonySignsLeavesAndPottedSaplingAreWiredUp() {
        ServerLevel level = TestHost.level();
        List<Block> signs = List.of(EBONY_STANDING_SIGN.get(), EBONY_WALL_SIGN.get(), EBONY_CEILING_HANGING_SIGN.get(), EBONY_WALL_HANGING_SIGN.get());
        // Indices 0 and 1 are the plain signs, and 2 and 3 are the hanging ones.
        for (int i = 0; i < 4; i++) {
            boolean hanging = i > 1;
            BlockPos pos = new BlockPos(i, 64, 0);
            level.setBlock(pos, signs.get(i).defaultBlockState(), 3);
            BlockEntity sign = level.getBlockEntity(pos);
            assertEquals(hanging ? ModHangingSignBlockEntity.class : ModSignBlockEntity.class, sign.getClass());
            assertSame((hanging ? ModBlockEntities.HANGING_EBONY_SIGN : ModBlockEntities.EBONY_SIGN).get(), sign.getType());
            // Picking the sign block must give the matching sign item.
            assertSame((hanging ? ModItems.EBONY_HANGING_SIGN_ITEM : ModItems.EBONY_SIGN_ITEM).get(), signs.get(i).getCloneItemStack(level, pos, level.getBlockState(pos)).getItem());
        }
        // The leaves of the grown tree stay while an ebony log or wood is near
        for (var log : List.of(EBONY_LOG, EBONY_WOOD, STRIPPED_EBONY_LOG, STRIPPED_EBONY_WOOD))
            assertTrue(log.get().defaultBlockState().is(BlockTags.LOGS), log.getId().toString());
        BlockState leaves = EBONY_LEAVES.get().defaultBlockState();
        BlockPos pos = BlockPos.ZERO;
        int fallback = FoliageColor.getDefaultColor();
        // The test level reports an arbitrary colour, so the first lookup can be told apart from
        // the default.
        level.foliageColor = 0x123456;
        // Only the lookup with both level and position uses the level's colour; a null level, a
        // null position and the item all fall back to the default.
        assertEquals(List.of(0x123456, fallback, fallback, fallback), List.of(Launcher.BLOCK_COLORS.getColor(leaves, level, pos, 0),
                Launcher.BLOCK_COLORS.getColor(leaves, null, pos, 0), Launcher.BLOCK_COLORS.getColor(leaves, level, null, 0),
                Launcher.ITEM_COLORS.getColor(new ItemStack(EBONY_LEAVES), 0)));
        // The flower pot's map from plant id to full pot must hold the ebony sapling.
        assertSame(POTTED_EBONY_SAPLING.get(), ((FlowerPotBlock) Blocks.FLOWER_POT).getFullPotsView().get(EBONY_SAPLING.getId()).get());
    }
}
