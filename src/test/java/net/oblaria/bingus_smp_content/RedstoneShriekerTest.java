/*
 * Tests the redstone shrieker block. They cover placement facing the placer and the powered blast,
 * with its damage, push, particles and sound. They also cover the 100-tick rearm with its click,
 * the beam along all six facings, knockback resistance stopping only the push, and rotation and
 * mirroring.
 */
package net.oblaria.bingus_smp_content;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.level.block.DirectionalBlock.FACING;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.POWERED;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.sound.ModSounds;

import org.junit.jupiter.api.Test;

class RedstoneShriekerTest {
    /**
     * Clicking the top of the origin puts the block here, one block up.
     */
    static final BlockPos POS = new BlockPos(0, 1, 0);

    static BlockState place(ServerLevel level, ServerPlayer player) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.REDSTONE_SHREIKER));
        // Clicks the top face of the origin block.
        TestHost.use(player, BlockPos.ZERO, UP);
        return level.getBlockState(POS);
    }

    @Test
    void placedShriekerBlastsItsPlacerOnPowerThenRearmsAfter100Ticks() {
        ServerLevel level = TestHost.level();
        // Looking west from x 5.5, so the face points east at the player
        ServerPlayer player = TestHost.player(level, new BlockPos(5, 1, 0), 90);
        BlockState state = place(level, player);
        assertEquals(EAST, state.getValue(FACING));
        // A fresh shrieker reads POWERED true, which marks it armed. It reads false through the
        // 100-tick rearm and true again afterwards.
        assertTrue(state.getValue(POWERED));
        level.setPower(POS, 10);
        // The player overlaps sample boxes 4 and 5: two hits of 4 + 0.2 * 10, each pushing
        // 2.5 * (0.625 + 0.05 * 10); the second hit's damage is held back by the first's cooldown
        assertEquals(14, player.getHealth());
        // Each push is 2.5 × (0.625 + 0.5) = 2.8125 along x, and two pushes make 5.625.
        assertEquals(new Vec3(5.625, 0, 0), player.getDeltaMovement());
        // One blast sends 12 sonic boom particles.
        assertEquals(Collections.nCopies(12, ParticleTypes.SONIC_BOOM), level.particles.stream().map(Level.Sent::what).toList());
        assertEquals(List.of(SoundEvents.WARDEN_SONIC_BOOM), level.sounds.stream().map(Level.Sent::what).toList());
        // Power while rearming does nothing: health and the particle count stay the same.
        level.setPower(POS, 15);
        assertEquals(14, player.getHealth());
        assertEquals(12, level.particles.size());
        for (int t = 0; t < 100; t++) {
            assertFalse(level.getBlockState(POS).getValue(POWERED));
            level.tick();
        }
        assertTrue(level.getBlockState(POS).getValue(POWERED));
        // The click is the second sound, after the boom.
        assertEquals(ModSounds.SHRIEKER_CLICK.get(), level.sounds.get(1).what());
        level.setPower(POS, 5);
        // Once rearmed, even power 5 fires again, adding 12 particles.
        assertEquals(24, level.particles.size());
    }

    @Test
    void beamRunsAlongEachFacingAndFullKnockbackResistanceStopsOnlyThePush() {
        for (Direction d : Direction.values()) {
            ServerLevel level = TestHost.level();
            level.setBlock(POS, ModBlocks.REDSTONE_SHREIKER.get().defaultBlockState().setValue(FACING, d), 3);
            Vec3 step = new Vec3(d.getStepX(), d.getStepY(), d.getStepZ());
            // hit[0] takes the full push, and hit[1] gets full knockback resistance below.
            Guardian[] hit = new Guardian[2];
            for (int i = 0; i < 2; i++) {
                hit[i] = EntityType.GUARDIAN.create(level);
                // Its box centred on sample point 3 or 6, inside that point's box alone
                hit[i].setPos(POS.getCenter().add(step.scale(3.7 + 3 * i)).subtract(0, 0.425, 0));
                level.addFreshEntity(hit[i]);
            }
            hit[1].getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(1);
            level.setPower(POS, 15);
            // Power 15 deals 4 + 0.2 × 15 = 7, so both guardians drop from 20 to 13, resistance or
            // not.
            assertEquals(List.of(13F, 13F), List.of(hit[0].getHealth(), hit[1].getHealth()), d.name());
            // The sideways push is 2.5 × (0.625 + 0.75) = 3.4375. An upward or downward beam
            // pushes a fifth of that, 0.6875.
            assertEquals(new Vec3(d.getStepX() * 3.4375, d.getStepY() * 0.6875, d.getStepZ() * 3.4375), hit[0].getDeltaMovement(), d.name());
            assertEquals(Vec3.ZERO, hit[1].getDeltaMovement(), d.name());
            // The twelfth particle lies 11.7 blocks along the beam from the block's centre.
            assertEquals(0, level.particles.get(11).at().distanceToSqr(POS.getCenter().add(step.scale(11.7))), 1e-9, d.name());
        }
    }

    @Test
    void lookingDownPlacesItFacingUpAndRotateAndMirrorTurnItsFace() {
        ServerLevel level = TestHost.level();
        ServerPlayer player = TestHost.player(level, new BlockPos(0, 3, 0), 0);
        // Pitch 90 means looking straight down.
        player.setXRot(90);
        BlockState up = place(level, player), north = up.setValue(FACING, NORTH);
        // Rotating leaves UP unchanged. North turned 90, 180 and 270 degrees clockwise gives east,
        // south and west. LEFT_RIGHT turns north into south, FRONT_BACK leaves north as it is, and
        // FRONT_BACK turns west into east.
        assertEquals(List.of(UP, UP, EAST, SOUTH, WEST, SOUTH, NORTH, EAST),
                Stream.of(up, up.rotate(Rotation.CLOCKWISE_90), north.rotate(Rotation.CLOCKWISE_90), north.rotate(Rotation.CLOCKWISE_180),
                        north.rotate(Rotation.COUNTERCLOCKWISE_90), north.mirror(Mirror.LEFT_RIGHT), north.mirror(Mirror.FRONT_BACK),
                        up.setValue(FACING, WEST).mirror(Mirror.FRONT_BACK)).map(s -> s.getValue(FACING)).toList());
    }
}
