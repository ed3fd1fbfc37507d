/*
 * Wall sign block that pairs with the standing variant: pick-block yields the ebony sign item and
 * each placed block gets a ModSignBlockEntity.
 */
package net.oblaria.bingus_smp_content.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.oblaria.bingus_smp_content.block.entity.ModSignBlockEntity;
import net.oblaria.bingus_smp_content.item.ModItems;

public class ModWallSignBlock extends WallSignBlock {

    public ModWallSignBlock(WoodType woodType, Properties properties) {
        super(woodType, properties);
    }

    /**
     * Always the ebony sign item, whichever WoodType this instance was built with.
     */
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        return new ItemStack(ModItems.EBONY_SIGN_ITEM.get());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ModSignBlockEntity(pos, state);
    }
}
