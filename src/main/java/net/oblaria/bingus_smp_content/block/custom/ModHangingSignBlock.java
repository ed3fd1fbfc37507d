/*
 * Ceiling hanging sign block that gives the ebony hanging sign item on pick-block and creates the
 * mod's own hanging sign block entity instead of the vanilla one.
 */
package net.oblaria.bingus_smp_content.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.oblaria.bingus_smp_content.block.entity.ModHangingSignBlockEntity;
import net.oblaria.bingus_smp_content.item.ModItems;

public class ModHangingSignBlock extends CeilingHangingSignBlock {

    public ModHangingSignBlock(WoodType woodType, Properties properties) {
        super(woodType, properties);
    }

    /**
     * Returns the ebony item whatever WoodType the constructor received, so any other wood built
     * on this class would also pick the ebony item.
     */
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        return new ItemStack(ModItems.EBONY_HANGING_SIGN_ITEM.get());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ModHangingSignBlockEntity(pos, state);
    }
}
