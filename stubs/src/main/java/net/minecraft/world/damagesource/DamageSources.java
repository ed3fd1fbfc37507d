// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class DamageSources {
    private final Level level;

    public DamageSources(Level level) { this.level = level; }

    public DamageSource arrow(AbstractArrow arrow, Entity owner) {
        return new DamageSource(level.holderOrThrow(DamageTypes.ARROW), arrow, owner);
    }
}
