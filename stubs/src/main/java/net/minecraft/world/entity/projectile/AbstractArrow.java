// Stand-in for Minecraft's AbstractArrow: each tick it moves along its motion in small steps and
// calls onHitEntity on the first entity whose box it reaches (hurting it by twice its speed,
// rounded up, and leaving the arrow) or onHitBlock on the first non-air block (sticking in it).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    protected boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    /**
     * The pickup and weapon stacks are ignored here; Minecraft stores the pickup stack, which is
     * what a player picks up.
     */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickup, ItemStack weapon) {
        this(type, level);
        setOwner(owner);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    protected abstract ItemStack getDefaultPickupItem();

    @Override
    public void tick() {
        // A stuck arrow never despawns here; Minecraft removes it after 1200 ticks in the ground.
        if (inGround) return;
        Vec3 step = getDeltaMovement().scale(0.1);
        for (int i = 0; i < 10 && !isRemoved() && !inGround; i++) {
            Vec3 at = position().add(step);
            setPos(at);
            for (Entity e : level().getEntitiesOfClass(Entity.class, new AABB(at, at), e -> e != this && e != getOwner())) {
                onHitEntity(new EntityHitResult(e));
                return;
            }
            BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
            if (!level().getBlockState(pos).isAir()) onHitBlock(new BlockHitResult(at, net.minecraft.core.Direction.fromYRot(getYRot()).getOpposite(), pos, false));
        }
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.05, 0));
    }

    protected void onHitEntity(EntityHitResult result) {
        float damage = (float) Math.ceil(getDeltaMovement().length() * 2);
        result.getEntity().hurt(damageSources().arrow(this, getOwner()), damage);
        discard();
    }
    protected void onHitBlock(BlockHitResult result) { inGround = true; }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override protected void readAdditionalSaveData(CompoundTag tag) {}
    @Override protected void addAdditionalSaveData(CompoundTag tag) {}
}
