// Stand-in for Minecraft's ServerLevel: ticking runs due scheduled ticks, then the entities.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final RandomSource random = RandomSource.create();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    /**
     * Only records the type, position and count, ignoring offsets and speed, and returns the
     * count, where Minecraft returns how many players got the particles.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Sent(type, new Vec3(x, y, z), count));
        return count;
    }

    public void tick() {
        gameTime++;
        List<Tick> due = scheduledTicks.stream().filter(t -> t.at() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (Tick t : due) if (getBlockState(t.pos()).is(t.block())) getBlockState(t.pos()).tick(this, t.pos(), random);
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }
}
