package net.oblaria.bingus_smp_content.entity.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * A lit paint bomb. Its fuse counts down one each tick; when it runs out the bomb is gone, sends
 * its colour's paint particles around itself and turns every solid block within three blocks into
 * its colour's paint. Its save data keeps the fuse, as primed TNT's does.
 */
public class PrimedPaintBombEntity extends Entity {
    private static final int RADIUS = 3;
    private final Supplier<? extends Block> paint;
    private final Supplier<SimpleParticleType> particle;
    /**
     * 80 ticks is four seconds at 20 ticks a second.
     */
    private int fuse = 80;

    public PrimedPaintBombEntity(EntityType<?> pEntityType, Level pLevel, Supplier<? extends Block> pPaint, Supplier<SimpleParticleType> pParticle) {
        super(pEntityType, pLevel);
        this.paint = pPaint;
        this.particle = pParticle;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {
        // A missing key reads as 0, so such a bomb goes off on its next tick.
        fuse = pCompound.getShort("fuse");
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {
        // The fuse is stored as a short to match how it is read back.
        pCompound.putShort("fuse", (short) fuse);
    }

    @Override
    public void tick() {
        super.tick();
        // The decrement comes before the test, so a fuse of 80 goes off on the 80th tick. A fuse
        // that is already 0 or below goes off on the first tick.
        if (--fuse <= 0) {
            this.discard();
            // Both sides discard the bomb, but only the server paints blocks and sends particles.
            if (this.level() instanceof ServerLevel level) {
                splash(level);
            }
        }
    }

    private void splash(ServerLevel pLevel) {
        // 64 particles are spread 1.5 blocks on each axis; RADIUS / 2.0 is a double division,
        // where RADIUS / 2 would give 1.
        pLevel.sendParticles(particle.get(), getX(), getY(), getZ(), 64, RADIUS / 2.0, RADIUS / 2.0, RADIUS / 2.0, 0.1);
        BlockPos centre = blockPosition();
        // This visits a 7 x 7 x 7 cube of 343 positions. The positions are handed out as one
        // reused mutable value, so none may be kept past its iteration.
        for (BlockPos pos : BlockPos.betweenClosed(centre.offset(-RADIUS, -RADIUS, -RADIUS), centre.offset(RADIUS, RADIUS, RADIUS))) {
            // The squared-distance test keeps a ball of radius 3. An offset of (2, 2, 1) gives 9
            // and is painted; (2, 2, 2) gives 12 and is skipped.
            if (pos.distSqr(centre) <= RADIUS * RADIUS && pLevel.getBlockState(pos).isSolid()) {
                // UPDATE_ALL notifies neighbours and sends the change to clients.
                pLevel.setBlock(pos, paint.get().defaultBlockState(), Block.UPDATE_ALL);
            }
        }
    }
}
