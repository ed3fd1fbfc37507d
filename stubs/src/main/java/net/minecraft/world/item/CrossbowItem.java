// Stand-in for Minecraft's CrossbowItem: loading takes one ammunition into the charged projectiles, shooting fires them.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Properties properties) { super(properties); }

    @Override
    public Predicate<ItemStack> getSupportedHeldProjectiles() { return ARROW_OR_FIREWORK; }

    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() { return ARROW_ONLY; }

    public static boolean tryLoadProjectiles(LivingEntity shooter, ItemStack crossbow) {
        ItemStack ammo = shooter.getProjectile(crossbow);
        if (ammo.isEmpty()) return false;
        // Takes one item even from a creative player and ignores multishot; Minecraft loads extra
        // copies with multishot.
        crossbow.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.of(List.of(ammo.split(1))));
        return true;
    }

    public void performShooting(Level level, LivingEntity shooter, ItemStack crossbow, float velocity, float inaccuracy) {
        ChargedProjectiles charged = crossbow.set(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
        if (charged == null) return;
        for (ItemStack ammo : charged.getItems()) {
            Projectile projectile = createProjectile(level, shooter, crossbow, ammo, false);
            Vec3 look = shooter.getLookAngle();
            projectile.shoot(look.x, look.y, look.z, velocity, inaccuracy);
            level.addFreshEntity(projectile);
        }
    }

    protected Projectile createProjectile(Level level, LivingEntity shooter, ItemStack weapon, ItemStack ammo, boolean isCrit) {
        // Always an arrow here, even for a firework; Minecraft launches a rocket for firework
        // ammunition.
        return new Arrow(level, shooter, ammo, weapon);
    }
}
