package net.oblaria.bingus_smp_content.block.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.oblaria.bingus_smp_content.Config;
import net.oblaria.bingus_smp_content.block.entity.ModRespawnAnchorBlockEntity;

/**
 * The End's respawn anchor: ender pearls charge it, and a charged anchor in the End becomes the player's respawn
 * point. PlayerEntityMixin spends one charge for each respawn there.
 */
public class ModRespawnAnchorBlock extends Block implements EntityBlock {
    public static final IntegerProperty CHARGE = BlockStateProperties.RESPAWN_ANCHOR_CHARGES;
    /**
     * Must not exceed 4, the top of RESPAWN_ANCHOR_CHARGES' range, or setValue rejects the new
     * charge.
     */
    private static final int MAX_CHARGES = 4;

    public ModRespawnAnchorBlock(Properties properties) {
        super(properties);
        // A new anchor starts empty, so it can't set a spawn until it is charged.
        this.registerDefaultState(this.stateDefinition.any().setValue(CHARGE, 0));
    }

    /**
     * This is where enableEndRespawnAnchor takes effect: while it is off the anchor does nothing when used.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack pStack, BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHitResult) {
        if (!Config.endRespawnAnchor) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        int charge = pState.getValue(CHARGE);
        // A pearl used on a full anchor falls through to the set-spawn branch below.
        if (pStack.is(Items.ENDER_PEARL) && charge < MAX_CHARGES) {
            // One pearl per charge, none taken from a player in creative mode
            pLevel.setBlock(pPos, pState.setValue(CHARGE, charge + 1), Block.UPDATE_ALL);
            pStack.consume(1, pPlayer);
            pLevel.playSound(null, pPos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS, 1.0F, 1.0F);
            return ItemInteractionResult.sidedSuccess(pLevel.isClientSide);
        }
        // Any other item, or a pearl on a full anchor, sets the spawn here. No charge is spent at
        // this point.
        if (charge > 0 && canSetSpawn(pLevel)) {
            // The client returns success without doing anything; only the server records the spawn
            // point.
            if (pPlayer instanceof ServerPlayer serverPlayer) {
                serverPlayer.setRespawnPosition(pLevel.dimension(), pPos, 0.0F, false, true);
                pLevel.playSound(null, pPos, SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return ItemInteractionResult.sidedSuccess(pLevel.isClientSide);
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /**
     * True only in the End, so an anchor elsewhere can be charged but never set.
     */
    public static boolean canSetSpawn(Level pLevel) {
        return pLevel.dimension() == Level.END;
    }

    /**
     * The first of the anchor's eight horizontal neighbours, then the block above it, where the entity stands on a
     * solid floor with no solid block in its height. The result is that spot's bottom centre.
     */
    public static Optional<Vec3> findStandUpPosition(EntityType<?> pEntityType, Level pLevel, BlockPos pPos) {
        // Candidates are the eight neighbours at the anchor's height, x then z from -1 to 1, so
        // (-1, 0, -1) is tried first. The block above comes last.
        List<BlockPos> spots = new ArrayList<>();
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (x != 0 || z != 0) {
                    spots.add(pPos.offset(x, 0, z));
                }
            }
        }
        spots.add(pPos.above());
        for (BlockPos spot : spots) {
            // For the block above, the floor is the anchor itself.
            boolean fits = pLevel.getBlockState(spot.below()).isSolid();
            // The height is rounded up to whole blocks. A height of 1.8 checks the spot and the
            // block above it.
            for (int y = 0; y < Math.ceil(pEntityType.getHeight()); y++) {
                fits &= !pLevel.getBlockState(spot.offset(0, y, 0)).isSolid();
            }
            if (fits) {
                return Optional.of(Vec3.atBottomCenterOf(spot));
            }
        }
        // Empty when every candidate is blocked or has no solid floor.
        return Optional.empty();
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new ModRespawnAnchorBlockEntity(pPos, pState);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.add(CHARGE);
    }
}
