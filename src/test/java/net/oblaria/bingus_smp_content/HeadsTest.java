/*
 * Tests for the mob heads, plushes and scarecrow, covering placement, rendering, note block
 * sounds, squeaks and head drops, all run in the TestHost world. ITEMS and TYPES are parallel
 * lists read by the same index: the first four entries are heads and the last four are the plushes
 * and the scarecrow. place makes seven placements of one item, and the rendering tests compare
 * them through draw and assertTurned. kill reseeds the generator behind Math.random before each
 * death so the drop roll repeats, then collects every item entity in the victim's level.
 */
package net.oblaria.bingus_smp_content;

import static net.minecraft.core.Direction.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EntityType.*;
import static net.oblaria.bingus_smp_content.block.entity.ModBlockEntities.*;
import static net.oblaria.bingus_smp_content.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.NoteBlockEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.block.custom.*;
import net.oblaria.bingus_smp_content.sound.ModSounds;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class HeadsTest {
    static {
        // Touching TestHost.SERVER initialises that class first, so the server and registries
        // exist before the static fields below read the mod's items and renderers.
        TestHost.SERVER.getClass();
    }

    /**
     * Built once from Launcher.MODELS and keyed by block entity type, so draw can find the
     * renderer for any placed block entity.
     */
    static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> RENDERERS = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(Launcher.MODELS));
    /**
     * Index i here must line up with index i in TYPES, because place checks that item i produced a
     * block entity of TYPES.get(i).
     */
    static final List<DeferredItem<BlockItem>> ITEMS = List.of(ENDERMAN_HEAD_ITEM, GUARDIAN_HEAD_ITEM, ELDER_GUARDIAN_HEAD_ITEM, WARDEN_HEAD_ITEM,
            JOHN_PLUSH_ITEM, BINGUS_PLUSH_ITEM, OMEGA_PLUSH_ITEM, SCARECROW_ITEM);
    static final List<Supplier<? extends BlockEntityType<?>>> TYPES = List.of(ENDERMAN_HEAD_ENTITY, GUARDIAN_HEAD_ENTITY, ELDER_GUARDIAN_HEAD_ENTITY,
            WARDEN_HEAD_ENTITY, JOHN_PLUSH_BLOCK_ENTITY, BINGUS_PLUSH_BLOCK_ENTITY, OMEGA_PLUSH_BLOCK_ENTITY, SCARECROW_BLOCK_ENTITY);

    // Item i used on floors looking north, west and east (ROTATION 0, 12, 4), then on east, north,
    // west and south wall faces
    static List<BlockEntity> place(int i) {
        var level = TestHost.level();
        var placed = new ArrayList<BlockEntity>();
        // Three floor placements, then the four wall faces. The block entity lands at
        // pos.relative(face), so each placement is a neighbour of its own clicked block.
        for (var face : List.of(UP, UP, UP, EAST, NORTH, WEST, SOUTH)) {
            // Each placement moves 4 blocks further along x, so the seven placements never touch
            // each other.
            var pos = new BlockPos(placed.size() * 4, 0, 0);
            // The yaw is picked by the number already placed: 180, 90 and 270 for the floors give
            // ROTATION 0, 12 and 4 as asserted below, and the walls all use 0.
            var player = TestHost.player(level, pos, new int[]{180, 90, 270, 0, 0, 0, 0}[placed.size()]);
            player.setItemInHand(MAIN_HAND, new ItemStack(ITEMS.get(i)));
            TestHost.use(player, pos, face);
            placed.add(level.getBlockEntity(pos.relative(face)));
        }
        placed.forEach(be -> assertEquals(TYPES.get(i).get(), be.getType()));
        // Drawn by the block entity renderer alone
        placed.forEach(be -> assertEquals(RenderShape.INVISIBLE, be.getBlockState().getRenderShape()));
        assertEquals(List.of(0, 12, 4), placed.subList(0, 3).stream().map(be -> be.getBlockState().getValue(RotatingEntityBlock.ROTATION)).toList());
        return placed;
    }

    static List<Vector3f> draw(BlockEntity be) {
        // RENDERERS loses the renderer's generic type, so it is cast back to take any BlockEntity.
        var renderer = (BlockEntityRenderer<BlockEntity>) RENDERERS.get(be.getType());
        // Renders with partial tick 0, a fresh PoseStack and light and overlay 0. TestHost.draw
        // returns the vertices written to the buffers.
        return TestHost.draw(buffers -> renderer.render(be, 0, new PoseStack(), buffers, 0, 0), new ArrayList<>());
    }

    // b draws a turned by degrees about the block's vertical centre line
    static void assertTurned(BlockEntity a, BlockEntity b, float degrees) {
        List<Vector3f> from = draw(a), to = draw(b);
        // Vertices are paired by index, so both renders must emit the same count in the same
        // order, and at least one vertex.
        assertTrue(!from.isEmpty() && from.size() == to.size());
        // Each vertex of a is shifted so the centre line x = z = 0.5 sits at the origin, turned
        // about Y, shifted back, and must land within 0.02 of b's vertex at the same index. sub
        // works in place, which is harmless because draw returns fresh vectors.
        for (int i = 0; i < from.size(); i++)
            assertTrue(from.get(i).sub(.5f, 0, .5f).rotateY((float) Math.toRadians(degrees)).add(.5f, 0, .5f).distance(to.get(i)) < .02f, "" + b.getBlockState());
    }

    static LivingEntity mob(EntityType<?> type) {
        // The cast holds for every type passed in here, since all of them are mobs.
        return (LivingEntity) type.create(TestHost.level());
    }

    static LivingEntity holding(ItemLike item) {
        // The killer is always a zombie, so the only thing a test varies is the item in its main
        // hand.
        var killer = mob(ZOMBIE);
        killer.setItemInHand(MAIN_HAND, new ItemStack(item));
        return killer;
    }

    // Math.random() rolls 0.24982 after seed 7008, 0.250002 after seed 7010
    static List<Item> kill(LivingEntity victim, LivingEntity killer, long seed) throws Exception {
        // Reflection on the JDK holder of Math.random's generator. Seeding it makes the next
        // Math.random rolls repeatable.
        var random = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
        random.setAccessible(true);
        ((Random) random.get(null)).setSeed(seed);
        // With 1 health, the single 5-point hit below always kills.
        victim.setHealth(1);
        // A Creeper killer deals explosion damage, which exercises the charged-creeper path. Any
        // other killer deals player-attack damage with itself as the source entity.
        victim.hurt(new DamageSource(victim.level().holderOrThrow(killer instanceof Creeper ? DamageTypes.EXPLOSION : DamageTypes.PLAYER_ATTACK), killer), 5);
        // Every item entity in the level is collected, not only the victim's drops, so nothing
        // else may leave items in that level.
        return victim.level().getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().getItem()).toList();
    }

    @Test
    void headItemsStandOnFloorsTurnedToThePlayerAndHangOnWalls() {
        for (int i = 0; i < 4; i++) {
            var placed = place(i);
            // A head placed on a wall faces the way the clicked face points: east, north, west and
            // south in placement order.
            assertEquals(List.of(EAST, NORTH, WEST, SOUTH), placed.subList(3, 7).stream().map(be -> be.getBlockState().getValue(WallHeadBlock.FACING)).toList());
        }
    }

    @Test
    void headRenderersTurnTheModelByRotationAndWallFacing() {
        for (int i = 0; i < 4; i++) {
            var placed = place(i);
            // Floor yaw 90 draws the yaw-180 model turned by 90 degrees, and yaw 270 by -90.
            assertTurned(placed.get(0), placed.get(1), 90);
            assertTurned(placed.get(0), placed.get(2), -90);
            // The wall heads are all compared against the north-facing one at index 4.
            assertTurned(placed.get(4), placed.get(3), -90);
            assertTurned(placed.get(4), placed.get(5), 90);
            assertTurned(placed.get(4), placed.get(6), 180);
        }
    }

    @Test
    void plushesAndScarecrowArePlacedAndDrawnTurnedToThePlayer() {
        // For the plushes and scarecrow only the three floor placements are compared.
        for (int i = 4; i < 8; i++) {
            var placed = place(i);
            assertTurned(placed.get(0), placed.get(1), 90);
            assertTurned(placed.get(0), placed.get(2), -90);
        }
    }

    @Test
    void noteBlockUnderAHeadAlsoPlaysTheMobsAmbientSound() {
        var sounds = List.of(ENDERMAN_AMBIENT, GUARDIAN_AMBIENT, ELDER_GUARDIAN_AMBIENT, WARDEN_AMBIENT);
        // Pass i = 4 places no head, as a control in which no sound may be sent.
        for (int i = 0; i <= 4; i++) {
            var level = TestHost.level();
            // The head sits on the block above the note block position at the origin, and only
            // that block decides the extra sound.
            if (i < 4) level.setBlock(BlockPos.ZERO.above(), ITEMS.get(i).get().getBlock().defaultBlockState(), 3);
            NeoForge.EVENT_BUS.post(new NoteBlockEvent.Play(level, BlockPos.ZERO, level.getBlockState(BlockPos.ZERO), 0, NoteBlockInstrument.HARP));
            assertEquals(i < 4 ? List.of(sounds.get(i)) : List.of(), level.sounds.stream().map(Level.Sent::what).toList());
        }
    }

    @Test
    void rightClickingAPlushSqueaksAndSwingsTheHand() {
        for (var block : List.of(ModBlocks.JOHN_PLUSH, ModBlocks.BINGUS_PLUSH, ModBlocks.OMEGA_PLUSH, ModBlocks.SCARECROW)) {
            var level = TestHost.level();
            var player = TestHost.player(level, BlockPos.ZERO, 0);
            level.setBlock(BlockPos.ZERO, block.get().defaultBlockState(), 3);
            TestHost.use(player, BlockPos.ZERO, UP);
            // The scarecrow shares the loop but must neither squeak nor swing the hand.
            boolean plush = block != ModBlocks.SCARECROW;
            assertEquals(plush ? List.of(ModSounds.PLUSH_SQUEAK.get()) : List.of(), level.sounds.stream().map(Level.Sent::what).toList());
            assertEquals(plush ? MAIN_HAND : null, player.swingingArm);
        }
    }

    @Test
    void cleaverKillsDropTheHeadOnARollOfAQuarterOrLess() throws Exception {
        // All four cleaver tiers drop the head on the low roll from seed 7008.
        for (var cleaver : List.of(GOLDEN_CLEAVER, IRON_CLEAVER, DIAMOND_CLEAVER, NETHERITE_CLEAVER))
            assertEquals(List.of(ENDERMAN_HEAD_ITEM.get()), kill(mob(ENDERMAN), holding(cleaver), 7008));
        // The roll from seed 7010 is just above a quarter, so nothing drops.
        assertEquals(List.of(), kill(mob(ENDERMAN), holding(IRON_CLEAVER), 7010));
        // An iron axe with the same low roll drops nothing, so the drop depends on the cleaver.
        assertEquals(List.of(), kill(mob(ENDERMAN), holding(Items.IRON_AXE), 7008));
    }

    @Test
    void headsGoToTheirOwnMobAndNotToItsSubclasses() throws Exception {
        // Husk and drowned are zombie subclasses, yet they must drop nothing. Only the exact
        // zombie type gives its own skull.
        var drops = Map.of(ZOMBIE, List.of(Items.ZOMBIE_HEAD), HUSK, List.of(), DROWNED, List.of(),
                GUARDIAN, List.of(GUARDIAN_HEAD_ITEM.get()), ELDER_GUARDIAN, List.of(ELDER_GUARDIAN_HEAD_ITEM.get()));
        for (var drop : drops.entrySet())
            assertEquals(drop.getValue(), kill(mob(drop.getKey()), holding(IRON_CLEAVER), 7008), "" + drop);
        // The stand-in has no warden entity type; the head follows the Warden class alone
        assertEquals(List.of(WARDEN_HEAD_ITEM.get()), kill(new Warden(null, TestHost.level()), holding(IRON_CLEAVER), 7008));
    }

    @Test
    void chargedCreeperDropsOneModHeadAndACleaverKilledPlayerRunsTheHeadDrop() throws Exception {
        var creeper = (Creeper) mob(CREEPER);
        // Setting powered makes this a charged creeper.
        creeper.powered = true;
        // A zombie's skull is the host's own loot, which runs after the death event: the mod
        // leaves it
        kill(mob(ZOMBIE), creeper, 0);
        // The zombie kill above leaves the creeper able to drop a skull, so the elder guardian
        // kill below still gets its head.
        assertTrue(creeper.canDropMobsSkull());
        assertEquals(List.of(ELDER_GUARDIAN_HEAD_ITEM.get()), kill(mob(ELDER_GUARDIAN), creeper, 0));
        // After dropping one mod head, the same creeper drops nothing for the enderman.
        assertEquals(List.of(), kill(mob(ENDERMAN), creeper, 0));
        var performed = TestHost.SERVER.getCommands().performed;
        // The count before the kill isolates the single command this kill must add.
        int before = performed.size();
        var player = TestHost.player(TestHost.level(), new BlockPos(3, 6, 2), 0);
        // Seed 7010 drops nothing from a mob, yet the player's death still runs one command.
        kill(player, holding(IRON_CLEAVER), 7010);
        assertEquals(before + 1, performed.size());
        var run = performed.get(before);
        // The loot command runs at the dead player's position with the player as its source
        // entity.
        assertEquals(List.of("/loot spawn ~ ~ ~ loot bingus_smp_content:entities/head_drop", player.position(), player),
                List.of(run.command(), run.source().position(), run.source().entity()));
    }
}
