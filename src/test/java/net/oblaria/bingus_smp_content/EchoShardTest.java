/*
 * Tests the echo shard projectile: firing from a dispenser, damaging and blinding a mob, turning
 * stone into sculk or dropping itself on other blocks, loading into a crossbow only when the
 * config option allows, and the renderer's rotation. Most tests build a fresh TestHost level and
 * send a shard through fly.
 */
package net.oblaria.bingus_smp_content;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.entity.ModEntities;
import net.oblaria.bingus_smp_content.entity.custom.EchoShardProjectileEntity;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class EchoShardTest {
    static {
        // Reading TestHost.SERVER forces TestHost to initialise before any test here runs.
        TestHost.SERVER.getClass();
    }

    /**
     * Puts the shard at the centre of block 0,0,0, fires it along +X at speed 1 with no spread and
     * adds it to its level.
     */
    static EchoShardProjectileEntity fly(EchoShardProjectileEntity shard) {
        shard.setPos(BlockPos.ZERO.getCenter());
        shard.shoot(1, 0, 0, 1, 0);
        shard.level().addFreshEntity(shard);
        // The loop ticks at most five times and only on a ServerLevel, so on a ClientLevel the
        // shard is placed and aimed but never moves.
        for (int t = 0; t < 5 && shard.level() instanceof ServerLevel level; t++) level.tick();
        return shard;
    }

    @Test
    void dispenserFiresOneShardFromItsFace() {
        var level = TestHost.level();
        var state = Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST);
        var stack = new ItemStack(Items.ECHO_SHARD, 2);
        level.setBlock(BlockPos.ZERO, state, 3);
        ((DispenserBlock) Blocks.DISPENSER).dispenseFrom(level, state, BlockPos.ZERO, stack);
        var shard = (EchoShardProjectileEntity) level.getEntities().get(0);
        // An east-facing dispenser at the origin places the shard at 0.5 + 0.7 = 1.2 on X, centred
        // on Y and Z, and uses one of the two shards.
        assertTrue(shard.position().subtract(1.2, 0.5, 0.5).lengthSqr() < 1e-12 && stack.getCount() == 1);
        // A speed of exactly 1 along +X means the dispenser added no spread.
        assertEquals(0, shard.getDeltaMovement().subtract(1, 0, 0).lengthSqr());
    }

    @Test
    void shardHitsMobForOwnersDamageAndDarkness() {
        var level = TestHost.level();
        var owner = TestHost.player(level, BlockPos.ZERO, 0);
        var zombie = EntityType.ZOMBIE.create(level);
        // The zombie stands three blocks ahead on the shard's X path, within its five ticks of
        // flight.
        zombie.setPos(3.5, 0, 0.5);
        level.addFreshEntity(zombie);
        // Every incoming damage event during the flight must name the owner as the source entity.
        Consumer<LivingIncomingDamageEvent> listener = e -> assertSame(owner, e.getContainer().getSource().getEntity());
        NeoForge.EVENT_BUS.addListener(listener);
        try {
            var shard = fly(new EchoShardProjectileEntity(owner, level));
            assertEquals(new Level.Sent(shard, shard.position(), 3), level.entityEvents.get(0));
        } finally {
            // The listener is unregistered in finally, so a failure can't leave it on the global
            // bus for later tests.
            NeoForge.EVENT_BUS.unregister(listener);
        }
        // 2 from the arrow hit at speed 1, then the shard's own 5, not held back by that hit's
        // cooldown
        assertEquals(13, zombie.getHealth());
        assertEquals(120, zombie.getEffect(MobEffects.DARKNESS).getDuration());
    }

    @Test
    void shardTurnsBlockToSculkOrDropsItself() {
        for (var block : List.of(Blocks.STONE, ModBlocks.EBONY_PLANKS.get())) {
            var level = TestHost.level();
            var pos = new BlockPos(3, 0, 0);
            level.setBlock(pos, block.defaultBlockState(), 3);
            // In both cases the shard is removed after hitting the block at x = 3.
            assertTrue(fly(ModEntities.ECHO_SHARD_PROJECTILE.get().create(level)).isRemoved());
            if (block == Blocks.STONE) {
                assertTrue(level.getBlockState(pos).is(Blocks.SCULK) && level.getEntities().isEmpty());
                assertEquals(List.of(2001, 3006), level.levelEvents.stream().map(Level.Sent::what).toList());
            } else {
                var drop = (ItemEntity) level.getEntities().get(0);
                assertTrue(level.getBlockState(pos).is(block) && drop.getItem().is(Items.ECHO_SHARD) && drop.pickupDelay == 10);
            }
        }
    }

    @Test
    void crossbowShootsShardsOnlyWhenConfigured() {
        var was = Config.echoShardAmmo;
        try {
            // Values of i from 0 to 3 cover option on with a shard, on with an arrow, off with a
            // shard and off with an arrow.
            for (int i = 0; i < 4; i++) {
                Config.echoShardAmmo = i < 2;
                var level = TestHost.level();
                var player = TestHost.player(level, BlockPos.ZERO, 0);
                var bow = new ItemStack(Items.CROSSBOW);
                player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(i % 2 == 0 ? Items.ECHO_SHARD : Items.ARROW));
                // refused: echo shards with the option off
                assertEquals(i != 2, CrossbowItem.tryLoadProjectiles(player, bow));
                assertEquals(i == 0 ? 1 : 0, ItemProperties.getProperty(bow, ResourceLocation.withDefaultNamespace("echo_shard")).call(bow, null, player, 0));
                // Case 2 loaded nothing, so there is nothing to shoot.
                if (i == 2) continue;
                ((CrossbowItem) Items.CROSSBOW).performShooting(level, player, bow, 3, 0);
                // The projectile is at index 1 because the player was added first, at index 0.
                assertEquals(i == 0 ? EchoShardProjectileEntity.class : Arrow.class, level.getEntities().get(1).getClass());
            }
        } finally {
            // Restores the global option so other tests see it unchanged.
            Config.echoShardAmmo = was;
        }
    }

    @Test
    void rendererTurnsShardToItsFlight() {
        var type = ModEntities.ECHO_SHARD_PROJECTILE.get();
        var renderer = (EntityRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(Launcher.MODELS)).get(type);
        // On a ClientLevel, fly only places and aims the shard, and shooting along +X gives a yaw
        // of 90 and a pitch of 0.
        var shard = fly(type.create(new ClientLevel(Level.OVERWORLD)));
        var drawn = TestHost.draw(b -> renderer.render(shard, 0, 0, new PoseStack(), b, 0), new ArrayList<>());
        // After that yaw, the shard's +Z tip at 4/16 = 0.25 lies on +X, so the corner sought has X
        // 0.25 and Y and Z of 1/16 = 0.0625.
        assertEquals(24, drawn.stream().filter(v -> v.absolute().equals(new Vector3f(0.25F, 0.0625F, 0.0625F), 1e-5F)).count());
    }
}
