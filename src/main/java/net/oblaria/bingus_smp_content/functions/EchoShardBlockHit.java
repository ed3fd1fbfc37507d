/*
 * Handles an echo shard hitting a block. Blocks in the sculk-replaceable tag become sculk on the
 * server, with two level events played at the spot. Any other block gets an echo shard item entity
 * dropped at the hit position instead. Nothing happens unless the accessor is a full Level.
 */
package net.oblaria.bingus_smp_content.functions;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class EchoShardBlockHit {

    public static void execute(LevelAccessor world, BlockPos pos) {
        if (world instanceof Level level){
            if (world.getBlockState(pos).is(BlockTags.SCULK_REPLACEABLE)){
                if (!level.isClientSide){
                    // UPDATE_ALL updates neighbours and sends the change to clients.
                    level.setBlock(pos, Blocks.SCULK.defaultBlockState(), Block.UPDATE_ALL);
                    // The state is read back after setBlock, so the id passed is that of the new
                    // sculk block, not the replaced one.
                    world.levelEvent(2001, pos, Block.getId(world.getBlockState(pos)));
                    world.levelEvent(3006, pos, 0);
                }
            } else{
                // Spawned at the block's integer corner coordinates rather than its center.
                ItemEntity itemEntity = new ItemEntity(
                        level,
                        pos.getX(),
                        pos.getY(),
                        pos.getZ(),
                        new ItemStack(Items.ECHO_SHARD)
                );
                // The dropped shard cannot be picked up for 10 ticks.
                itemEntity.setPickUpDelay(10);
                world.addFreshEntity(itemEntity);
            }
        }
    }
}
