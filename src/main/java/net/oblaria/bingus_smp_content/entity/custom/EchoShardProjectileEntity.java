/*
 * An echo shard fired as an arrow. The shooter constructor records the owner and the carried item,
 * and AbstractArrow flies the shard until it hits something. An entity hit adds arrow damage
 * credited to the owner, puts Darkness on living targets and signals clients. A block hit passes
 * the block position to EchoShardBlockHit and then removes the shard.
 */
package net.oblaria.bingus_smp_content.entity.custom;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec2;
import net.oblaria.bingus_smp_content.entity.ModEntities;
import net.oblaria.bingus_smp_content.functions.EchoShardBlockHit;

public class EchoShardProjectileEntity extends AbstractArrow {
    private float rotation;
    public Vec2 groundedOffset;
    private Level level;

    public EchoShardProjectileEntity(EntityType<? extends AbstractArrow> entityType, Level level) {
       super(entityType, level);
    }

    /**
     * Spawns from the shooter, who becomes the owner later credited for hit damage; the echo shard
     * stack is the item the arrow carries, and the trailing null passes no weapon stack.
     */
    public EchoShardProjectileEntity(LivingEntity pShooter, Level pLevel) {
       super(ModEntities.ECHO_SHARD_PROJECTILE.get(), pShooter, pLevel, new ItemStack(Items.ECHO_SHARD), null);
    }

    public boolean isGrounded() {
       return this.inGround;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
       super.onHitEntity(result);

       Entity entity = result.getEntity();

       // This is a flat 5 damage, counted as arrow damage and credited to the owner, and it is
       // applied on top of whatever the superclass hit handling already did. The hurt cooldown
       // that hit started is cleared first, so it does not swallow these 5.
       entity.invulnerableTime = 0;
       entity.hurt(this.damageSources().arrow(this, this.getOwner()), 5);
       // 120 ticks is six seconds at 20 ticks per second; amplifier 0 is level I, and the two
       // false flags make the effect non-ambient with no particles.
       MobEffectInstance darknessEffect = new MobEffectInstance(MobEffects.DARKNESS, 120, 0, false, false);
       if (entity instanceof LivingEntity livingEntity) {
          livingEntity.addEffect(darknessEffect);
       }
       if (!this.level().isClientSide) {
          this.level().broadcastEntityEvent(this, (byte) 3);
       }
    }

    @Override
    protected void onHitBlock(BlockHitResult pResult) {
       super.onHitBlock(pResult);
       groundedOffset = new Vec2(0.0F, 0.0F);
       EchoShardBlockHit.execute(this.level(),
               pResult.getBlockPos());

       // Discarding right after the handler means a block hit never leaves the shard lodged in the
       // ground the way an arrow would be.
       this.discard();

    }

    protected ItemStack getDefaultPickupItem() {
       return new ItemStack(Items.ECHO_SHARD);
    }
 }
