// Stand-in for Minecraft's Player: ammunition taken from the hands; statistics are not kept.
package net.minecraft.world.entity.player;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Player(Level level) { super(EntityType.PLAYER, level); }
    public void awardStat(Stat<?> stat) {}

    @Override
    public ItemStack getProjectile(ItemStack weapon) {
        if (!(weapon.getItem() instanceof ProjectileWeaponItem item)) return ItemStack.EMPTY;
        // The inventory and creative-mode fallback that Minecraft searches after the hands are
        // skipped here.
        for (InteractionHand hand : new InteractionHand[]{InteractionHand.OFF_HAND, InteractionHand.MAIN_HAND})
            if (item.getSupportedHeldProjectiles().test(getItemInHand(hand))) return getItemInHand(hand);
        return ItemStack.EMPTY;
    }
}
