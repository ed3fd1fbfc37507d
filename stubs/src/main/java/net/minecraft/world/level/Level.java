// Stand-in for Minecraft's Level: block states by position (air elsewhere), block entities, entities, redstone power
// set by position, scheduled ticks, and what it shows players (sounds, particles, level and entity events) in lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Integer> power = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<Tick> scheduledTicks = new ArrayList<>();
    public final List<Sent> sounds = new ArrayList<>(), particles = new ArrayList<>(), levelEvents = new ArrayList<>(), entityEvents = new ArrayList<>();
    public int foliageColor = FoliageColor.getDefaultColor();
    protected long gameTime;

    // What was shown: a sound, particle type, level event id or entity, where, and its count or data
    public record Sent(Object what, Vec3 at, int data) {}
    protected record Tick(BlockPos pos, Block block, long at) {}

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.isClientSide = clientSide;
    }

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")), ResourceLocation.withDefaultNamespace(name));
    }

    public ResourceKey<Level> dimension() { return dimension; }
    public long getGameTime() { return gameTime; }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.AIR.defaultBlockState();
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    @Override
    public int getFoliageColor(BlockPos pos) { return foliageColor; }

    // A new block gets its block entity and its onPlace; the same block keeps its block entity with the new state
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored, neighbours are never told and true comes back even for an unchanged
        // state; Minecraft updates neighbours under flag 1 and returns false when nothing changed.
        BlockState old = getBlockState(pos);
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.getBlock() == state.getBlock()) {
            BlockEntity be = blockEntities.get(pos);
            if (be != null) be.setBlockState(state);
            return true;
        }
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity be = entityBlock.newBlockEntity(pos, state);
            be.setLevel(this);
            blockEntities.put(pos, be);
        }
        state.onPlace(this, pos, old, false);
        return true;
    }

    /**
     * Always air here with moving ignored; Minecraft leaves the block's fluid, such as water in a
     * waterlogged block, and adds flag 64 when moving.
     */
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

    @Override
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities; }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList();
    }

    public List<Player> players() {
        return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(Player.class::cast).toList();
    }

    public Player getNearestPlayer(double x, double y, double z, double distance, Predicate<Entity> filter) {
        Player nearest = null;
        double best = -1;
        for (Player p : players()) {
            double d = p.distanceToSqr(x, y, z);
            if ((filter == null || filter.test(p)) && (distance < 0 || d < distance * distance) && (best == -1 || d < best)) {
                nearest = p;
                best = d;
            }
        }
        return nearest;
    }

    // The host's redstone: the power reaching pos, which tells the block there that a neighbour changed
    public void setPower(BlockPos pos, int signal) {
        power.put(pos, signal);
        BlockState state = getBlockState(pos);
        state.handleNeighborChanged(this, pos, state.getBlock(), pos, false);
    }

    public boolean hasNeighborSignal(BlockPos pos) { return power.getOrDefault(pos, 0) > 0; }
    /**
     * The direction is ignored, so the power stored at pos comes back; Minecraft asks the block at
     * pos what it emits toward that direction.
     */
    public int getSignal(BlockPos pos, Direction direction) { return power.getOrDefault(pos, 0); }
    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.add(new Tick(pos, block, gameTime + delay)); }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Player, volume and pitch are dropped; Minecraft plays the sound to those nearby except
        // that player.
        sounds.add(new Sent(sound, pos.getCenter(), 0));
    }

    @Override
    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(new Sent(type, pos.getCenter(), data)); }
    public void broadcastEntityEvent(Entity entity, byte event) { entityEvents.add(new Sent(entity, entity.position(), event)); }
    /**
     * A holder with no value comes back for any key, while Minecraft looks the key up and throws
     * when it is missing.
     */
    public <T> Holder<T> holderOrThrow(ResourceKey<T> key) { return new Holder.Reference<>(key, null); }
    public DamageSources damageSources() { return new DamageSources(this); }
}
