// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public interface LevelAccessor extends LevelReader {
    /**
     * Abstract here, while Minecraft makes it a default that calls the overload taking a player,
     * with null.
     */
    void levelEvent(int type, BlockPos pos, int data);

    boolean addFreshEntity(Entity entity);
}
