// Stand-in for Minecraft's MinecraftServer: its levels, commands and brewing recipes.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Commands commands = new Commands();
    private final PotionBrewing potionBrewing;

    public MinecraftServer(PotionBrewing potionBrewing) {
        this.potionBrewing = potionBrewing;
        // Always makes exactly the overworld, nether and end, whereas Minecraft's server loads its
        // levels from the world's data.
        for (ResourceKey<Level> key : new ResourceKey[]{Level.OVERWORLD, Level.NETHER, Level.END}) levels.put(key, new ServerLevel(this, key));
    }

    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return getLevel(Level.OVERWORLD); }
    public Commands getCommands() { return commands; }
    public PotionBrewing potionBrewing() { return potionBrewing; }
}
