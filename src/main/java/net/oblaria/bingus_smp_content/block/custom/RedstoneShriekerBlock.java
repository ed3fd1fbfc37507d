/*
 * Turns a redstone pulse into a sonic-boom beam fired along the block's FACING. neighborChanged
 * calls shriek only while the block is powered and ACTIVE, then clears ACTIVE. shriek damages and
 * pushes entities at twelve points along the beam and schedules a tick 100 ticks later, and tick
 * flips ACTIVE back and plays a click. getEndPosition and getKnockback both turn FACING into a
 * single-axis offset.
 */
package net.oblaria.bingus_smp_content.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.oblaria.bingus_smp_content.sound.ModSounds;

public class RedstoneShriekerBlock extends DirectionalBlock {
    public static final MapCodec<RedstoneShriekerBlock> CODEC = simpleCodec(RedstoneShriekerBlock::new);

    public RedstoneShriekerBlock(Properties properties) {
        super(properties);
        // ACTIVE starts true, so a newly placed shrieker is armed; getStateForPlacement builds on
        // this default and changes only FACING.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.SOUTH).setValue(ACTIVE, true));
    }

    @Override
    protected void neighborChanged(BlockState pState, Level pLevel, BlockPos pPos, Block pNeighborBlock, BlockPos pNeighborPos, boolean pMovedByPiston) {
        // Fires only while ACTIVE is true. Setting ACTIVE to false right after firing stops later
        // neighbor updates from firing again until the scheduled tick flips it back. UPDATE_ALL
        // updates both neighbors and clients.
        if (pLevel.hasNeighborSignal(pPos) && pState.getValue(ACTIVE)) {
            // The direction comes from the default state, whose FACING the constructor sets to
            // SOUTH, not from pState; shriek uses it only to read signal strength.
            shriek(pState, pLevel, pPos, defaultBlockState().getValue(FACING));
            pLevel.setBlock(pPos, pState.cycle(ACTIVE), Block.UPDATE_ALL);
        }
    }

    public static void shriek(BlockState state, Level level, BlockPos pos, Direction direction) {
        // On the client the whole call does nothing, including scheduling the re-arm tick.
        if (!level.isClientSide && level instanceof ServerLevel serverlevel) {
            // Twelve sample points one block apart, from the face position (i = 0) to 11 blocks
            // beyond it.
            for (int i = 0; i < 12; i++) {
                // Signal 15 gives knockback 0.75 and extraDamage 3.0, so 7 damage and push
                // strength 1.375; signal 0 still deals 4 damage at strength 0.625.
                float knockback = level.getSignal(pos, direction) * 0.05F;
                float extraDamage = level.getSignal(pos, direction) * 0.2f;
                Vec3 vec3 = getEndPosition(state, pos, level, i);
                serverlevel.sendParticles(ParticleTypes.SONIC_BOOM, vec3.x, vec3.y, vec3.z, 1, 0.0D, 0.0D, 0.0D, 0.0D);

                // Hits entities touching a 1x1x1 cube around the point, nearest first;
                // neighbouring cubes touch, so an entity spanning two points is processed once for
                // each.
                for (Entity entity : level.getEntitiesOfClass(Entity.class, new AABB(vec3, vec3).inflate(0.5), candidate -> true).stream().sorted(Comparator.comparingDouble((target) -> target.distanceToSqr(vec3))).toList()) {
                    if (entity instanceof LivingEntity livingentity) {
                        // Both scales fall to zero at knockback resistance 1.0; at 0, a NORTH beam
                        // of strength 0.625 pushes by (0, 0, -1.5625).
                        double verticalScale = 0.5D * (1.0D - livingentity.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
                        double horizontalScale = 2.5D * (1.0D - livingentity.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
                        livingentity.hurt(new DamageSource(level.holderOrThrow(DamageTypes.SONIC_BOOM)), 4 + extraDamage);
                        livingentity.push(getKnockback(state, 0.625f + knockback).x * horizontalScale, getKnockback(state, 0.625f + knockback).y * verticalScale, getKnockback(state, 0.625f + knockback).z * horizontalScale);
                    } else {
                        // Non-living entities get the raw vector, without the 2.5 and 0.5 scales.
                        entity.push(getKnockback(state, 0.625f + knockback));
                    }
                }
            }

            // Played once per shriek, after all twelve points; the null player leaves no one out.
            level.playSound(null, pos, SoundEvents.WARDEN_SONIC_BOOM, SoundSource.BLOCKS, 2.0F, 1.0F);

            // Re-arm the shrieker after 100 ticks
            level.scheduleTick(pos, level.getBlockState(pos).getBlock(), 100);
        }
    }

    @Override
    public void tick(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        super.tick(pState, pLevel, pPos, pRandom);
        // Toggles instead of setting true, so it relies on ACTIVE having been cleared before the
        // tick was scheduled; a shriek started while ACTIVE is true would leave the block disarmed
        // after this tick.
        pLevel.setBlock(pPos, pState.cycle(ACTIVE), Block.UPDATE_ALL);
        pLevel.playSound(null, pPos, ModSounds.SHRIEKER_CLICK.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
    }

    /**
     * Reads FACING from the level's current state at pPos, not from a passed-in state.
     */
    public static Vec3 getFacePosition(BlockPos pPos, Level pLevel) {
        double distance = 0.7F;
        Direction rotation = pLevel.getBlockState(pPos).getValue(FACING);
        return pPos.getCenter().add(distance * rotation.getStepX(), distance * rotation.getStepY(), distance * rotation.getStepZ());
    }

    public static Vec3 getEndPosition(BlockState pState, BlockPos pPos, Level pLevel, int pPiecePos) {
        // Example: a block at (0, 64, 0) facing EAST has face position (1.2, 64.5, 0.5), so piece
        // 3 lands at (4.2, 64.5, 0.5).
        Direction rotation = pState.getValue(FACING);
                if (rotation == Direction.NORTH) {
                    return getFacePosition(pPos, pLevel).subtract(0, 0, pPiecePos);
                }
                if (rotation == Direction.SOUTH) {
                   return getFacePosition(pPos, pLevel).add(0, 0, pPiecePos);
                }
                if (rotation == Direction.WEST) {
                    return getFacePosition(pPos, pLevel).subtract(pPiecePos, 0, 0);
                }
                if (rotation == Direction.EAST) {
                   return getFacePosition(pPos, pLevel).add(pPiecePos, 0, 0);
                }
                if (rotation == Direction.DOWN) {
                   return getFacePosition(pPos, pLevel).subtract(0, pPiecePos, 0);
                }
                if (rotation == Direction.UP) {
                    return getFacePosition(pPos, pLevel).add(0, pPiecePos, 0);
                }
                return getFacePosition(pPos, pLevel);
    }

    /**
     * Returns a unit axis vector along FACING scaled by pStrength, the push strength.
     */
    public static Vec3 getKnockback(BlockState pState, double pStrength) {
        Direction rotation = pState.getValue(FACING);
        if (rotation == Direction.NORTH) {
            return new Vec3(0, 0, pStrength * -1);
        }
        if (rotation == Direction.SOUTH) {
            return new Vec3(0, 0, pStrength);
        }
        if (rotation == Direction.WEST) {
            return new Vec3(pStrength * -1, 0, 0);
        }
        if (rotation == Direction.EAST) {
            return new Vec3(pStrength, 0, 0);
        }
        if (rotation == Direction.DOWN) {
            return new Vec3(0, pStrength * -1, 0);
        }
        if (rotation == Direction.UP) {
            return new Vec3(0, pStrength, 0);
        }
        return new Vec3(0,0,0);
    }

    protected MapCodec<? extends DirectionalBlock> codec() {
        return CODEC;
    }

    public BlockState getStateForPlacement(BlockPlaceContext pContext) {
        // Faces the placer: looking north while placing gives FACING SOUTH.
        return this.defaultBlockState().setValue(FACING, pContext.getNearestLookingDirection().getOpposite());
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(FACING, ACTIVE);
    }

    protected BlockState rotate(BlockState pState, Rotation pRotation) {
        return pState.setValue(FACING, pRotation.rotate(pState.getValue(FACING)));
    }

    protected BlockState mirror(BlockState pState, Mirror pMirror) {
        return pState.rotate(pMirror.getRotation(pState.getValue(FACING)));
    }

    /**
     * Reuses the vanilla POWERED property but means armed: true lets the next powered neighbor
     * update fire.
     */
    private static final BooleanProperty ACTIVE = BlockStateProperties.POWERED;
}
