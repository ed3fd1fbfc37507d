// Stand-in for Minecraft's Creeper: a charged creeper's kills drop one mob head.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Creeper extends LivingEntity {
    public boolean powered;
    private int droppedSkulls;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
    public boolean canDropMobsSkull() { return powered && droppedSkulls < 1; }
    public void increaseDroppedSkulls() { droppedSkulls++; }
}
