/*
 * Mixin that, while Config.echoShardAmmo is on, lets crossbows accept echo shards as held ammo and
 * fire them as echo shard projectiles. The first injection widens the predicate for accepted held
 * ammo. The second replaces the projectile the crossbow would build when the loaded ammo is an
 * echo shard. When the flag is off, both return without setting a value and the vanilla code runs
 * unchanged.
 */
package net.oblaria.bingus_smp_content.mixin;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.oblaria.bingus_smp_content.Config;
import net.oblaria.bingus_smp_content.entity.custom.EchoShardProjectileEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CrossbowItem.class)
public class CrossbowItemMixin {

    @Unique
    private static final Predicate<ItemStack> ECHO_SHARD = (itemStack) -> itemStack.is(Items.ECHO_SHARD);

    /**
     * Setting a return value at HEAD of a cancellable injection skips the vanilla body, so with
     * the flag on the vanilla predicate is never built.
     */
    @Inject(method = "getSupportedHeldProjectiles", at = @At("HEAD"), cancellable = true)
    public void getSupportedHeldProjectiles(CallbackInfoReturnable<Predicate<ItemStack>> cir) {
        if (Config.echoShardAmmo){
            cir.setReturnValue(ProjectileWeaponItem.ARROW_OR_FIREWORK.or(ECHO_SHARD));
        }
    }

    @Inject(method = "createProjectile", at = @At("HEAD"), cancellable = true)
    private void createProjectile(Level world, LivingEntity shooter, ItemStack weapon, ItemStack ammo, boolean isCriticalHit, CallbackInfoReturnable<Projectile> cir) {
        // On the client, or for any other ammo, nothing is set and vanilla builds the projectile.
        // The shard is created with the shooter as owner; the crossbow's own shooting code then
        // aims and spawns the returned entity.
        if (!world.isClientSide && Config.echoShardAmmo) {
            if(ammo.is(Items.ECHO_SHARD)){
                EchoShardProjectileEntity projectile = new EchoShardProjectileEntity(shooter, world);
                cir.setReturnValue(projectile);
            }
        }
    }
}
