/*
 * Finds the nearest player within Config.compassRange of an entity, leaving out the entity itself.
 * It returns that player's block position and dimension as a GlobalPos, or null when no player is
 * in range.
 */
package net.oblaria.bingus_smp_content.functions;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.oblaria.bingus_smp_content.Config;

public class PlayerCompassPos {
    public static GlobalPos getEntityPos(Entity entity){
        // If the entity is itself a player, this filter keeps it from being returned as its own
        // nearest player.
        Predicate<Entity> notThisEntity = otherEntity -> !otherEntity.equals(entity);

        // The search only covers the entity's own level, so the dimension read below is the
        // entity's dimension as well.
        Player trackedEntity = entity.level().getNearestPlayer(entity.getX(), entity.getY(), entity.getZ(), Config.compassRange, notThisEntity);

        if (trackedEntity != null){
            BlockPos trackedEntityPos = trackedEntity.blockPosition();
            ResourceKey<Level> dimension = trackedEntity.level().dimension();

            return new GlobalPos(dimension, trackedEntityPos);
        }
        return null;
    }
}
