// Stand-in for Minecraft's CompassItemPropertyFunction: the needle's angle (0..1) toward the target, turning with the
// holder's yaw; with no target in the holder's dimension the needle spins with the game time.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CompassItemPropertyFunction implements ClampedItemPropertyFunction {
    private final CompassTarget compassTarget;

    public CompassItemPropertyFunction(CompassTarget compassTarget) { this.compassTarget = compassTarget; }

    @Override
    public float unclampedCall(ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
        // A stack in an item frame gets 0 here, while Minecraft points from the frame.
        if (entity == null) return 0.0F;
        GlobalPos target = compassTarget.getPos(level, stack, entity);
        if (target == null || target.dimension() != entity.level().dimension()) return (entity.level().getGameTime() * 0.05F + seed * 0.618F) % 1.0F;
        double toTarget = Math.atan2(target.pos().getZ() + 0.5 - entity.getZ(), target.pos().getX() + 0.5 - entity.getX()) / (Math.PI * 2);
        double yaw = entity.getYRot() / 360.0;
        return (float) (((0.5 - (yaw - 0.25 - toTarget)) % 1.0 + 1.0) % 1.0);
    }

    public interface CompassTarget {
        GlobalPos getPos(ClientLevel level, ItemStack stack, Entity entity);
    }
}
