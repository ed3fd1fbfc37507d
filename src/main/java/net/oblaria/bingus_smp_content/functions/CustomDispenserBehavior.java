/*
 * Dispenser behavior that fires one echo shard projectile out of the dispenser's front face along
 * the way it faces, plays a level event at the dispenser and takes one item from the dispensed
 * stack. dispense reads the facing from the block source's state, while getFacePosition reads it
 * again from the world at the given position, so both must see the same dispenser block.
 */
package net.oblaria.bingus_smp_content.functions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.oblaria.bingus_smp_content.entity.ModEntities;
import net.oblaria.bingus_smp_content.entity.custom.EchoShardProjectileEntity;

public class CustomDispenserBehavior implements DispenseItemBehavior {
    @Override
    public ItemStack dispense(BlockSource blockSource, ItemStack itemStack) {
        ServerLevel world = blockSource.level();
        Direction direction = blockSource.state().getValue(DispenserBlock.FACING);
        EchoShardProjectileEntity echoShard = new EchoShardProjectileEntity(ModEntities.ECHO_SHARD_PROJECTILE.get(), world);
        echoShard.setPos(getFacePosition(blockSource.pos(), world));
        // The facing's unit step (for NORTH, 0, 0, -1) is the aim; velocity 1.0 and inaccuracy 0.0
        // give a straight shot along that axis with no random spread.
        echoShard.shoot(direction.getStepX(), direction.getStepY(), direction.getStepZ(), 1.0F, 0.0F);
        world.addFreshEntity(echoShard);
        world.levelEvent(1002, blockSource.pos(), 0);
        // The same stack is shrunk in place and returned, so the dispenser keeps whatever is left
        // of it.
        itemStack.shrink(1);
        return itemStack;
    }

    // Point just outside the dispenser's front face
    public static Vec3 getFacePosition(BlockPos pos, Level world)
    {
        // 0.7 from the block center puts the point 0.2 past the face, which sits 0.5 out; for pos
        // (10, 64, 10) facing EAST the result is (11.2, 64.5, 10.5).
        double distance = 0.7F;
        BlockState blockState = world.getBlockState(pos);
        Direction direction = blockState.getValue(DispenserBlock.FACING);

        return pos.getCenter().add(distance * direction.getStepX(), distance * direction.getStepY(), distance * direction.getStepZ());
    }
}
