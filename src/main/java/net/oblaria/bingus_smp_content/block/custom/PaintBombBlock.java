package net.oblaria.bingus_smp_content.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.oblaria.bingus_smp_content.entity.custom.PrimedPaintBombEntity;

/**
 * A paint bomb primes like TNT: when it is placed while powered, when redstone power reaches it, or when fire or lava
 * sets it alight, the block is removed and its colour's primed paint bomb appears at its centre.
 */
public class PaintBombBlock extends Block {
    private final Supplier<EntityType<PrimedPaintBombEntity>> primed;

    public PaintBombBlock(Properties properties, Supplier<EntityType<PrimedPaintBombEntity>> primed) {
        super(properties);
        this.primed = primed;
    }

    @Override
    protected void onPlace(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pMovedByPiston) {
        // Only a fresh placement primes. A state change within this same block does not.
        if (!pOldState.is(pState.getBlock()) && pLevel.hasNeighborSignal(pPos)) {
            prime(pLevel, pPos);
        }
    }

    @Override
    protected void neighborChanged(BlockState pState, Level pLevel, BlockPos pPos, Block pNeighborBlock, BlockPos pNeighborPos, boolean pMovedByPiston) {
        // Any neighbour update while powered primes it, whatever the neighbour changed.
        if (pLevel.hasNeighborSignal(pPos)) {
            prime(pLevel, pPos);
        }
    }

    @Override
    public void onCaughtFire(BlockState pState, Level pLevel, BlockPos pPos, Direction pFace, LivingEntity pIgniter) {
        prime(pLevel, pPos);
    }

    /**
     * As flammable as TNT, so that fire and lava reach onCaughtFire.
     */
    @Override
    public int getFlammability(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        return 100;
    }

    @Override
    public int getFireSpreadSpeed(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection) {
        // Matches TNT's readiness to catch fire from nearby flames.
        return 15;
    }

    private void prime(Level pLevel, BlockPos pPos) {
        // The server alone removes the block and spawns the entity; clients see both through it.
        if (!pLevel.isClientSide) {
            // Once the block is gone, no later update can prime it a second time.
            pLevel.removeBlock(pPos, false);
            PrimedPaintBombEntity bomb = primed.get().create(pLevel);
            // Centred in the block, so (10, 64, -3) gives (10.5, 64.5, -2.5).
            bomb.setPos(pPos.getCenter());
            pLevel.addFreshEntity(bomb);
        }
    }
}
