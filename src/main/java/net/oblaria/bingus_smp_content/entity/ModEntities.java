/*
 * Registers the mod's entity types in a deferred register: one echo shard projectile and one
 * primed paint bomb type per colour. Each bomb type is built by registerPaintBomb, whose factory
 * closes over its colour's paint block and particle, so a single PrimedPaintBombEntity class
 * serves all colours. PaintBombBlock gets these suppliers and calls get when it primes, which
 * works only after register has bound the register to the mod bus.
 */
package net.oblaria.bingus_smp_content.entity;

import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.entity.custom.EchoShardProjectileEntity;
import net.oblaria.bingus_smp_content.entity.custom.PrimedPaintBombEntity;
import net.oblaria.bingus_smp_content.particle.ModParticles;

public class ModEntities {
    /**
     * Entries wait here until register(eventBus) is called, and calling get on a supplier before
     * registration has run fails.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "bingus_smp_content");

    /**
     * Sized like a vanilla arrow, 0.5 blocks each way.
     */
    public static final Supplier<EntityType<EchoShardProjectileEntity>> ECHO_SHARD_PROJECTILE = ENTITY_TYPES.register("echo_shard_projectile",
            () -> EntityType.Builder.<EchoShardProjectileEntity>of(EchoShardProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("echo_shard_projectile"));

    /**
     * One primed bomb type per colour. Each carries the paint block it spreads and the particle it sends, and is a
     * full block in size like primed TNT.
     */
    public static final Supplier<EntityType<PrimedPaintBombEntity>> RED_PRIMED_PAINT_BOMB = registerPaintBomb("red", ModBlocks.RED_PAINT, ModParticles.RED_PAINT_PARTICLE);
    /**
     * Like red, each colour passes its own paint block and particle to registerPaintBomb.
     */
    public static final Supplier<EntityType<PrimedPaintBombEntity>> YELLOW_PRIMED_PAINT_BOMB = registerPaintBomb("yellow", ModBlocks.YELLOW_PAINT, ModParticles.YELLOW_PAINT_PARTICLE);
    public static final Supplier<EntityType<PrimedPaintBombEntity>> GREEN_PRIMED_PAINT_BOMB = registerPaintBomb("green", ModBlocks.GREEN_PAINT, ModParticles.GREEN_PAINT_PARTICLE);
    public static final Supplier<EntityType<PrimedPaintBombEntity>> BLUE_PRIMED_PAINT_BOMB = registerPaintBomb("blue", ModBlocks.BLUE_PAINT, ModParticles.BLUE_PAINT_PARTICLE);
    public static final Supplier<EntityType<PrimedPaintBombEntity>> PURPLE_PRIMED_PAINT_BOMB = registerPaintBomb("purple", ModBlocks.PURPLE_PAINT, ModParticles.PURPLE_PAINT_PARTICLE);

    /**
     * The colour makes both the registry id and the build id, so "blue" gives
     * "blue_primed_paint_bomb". Paint and particle arrive as suppliers and are passed on without
     * calling get, so no block or particle has to exist when the type is registered.
     */
    private static Supplier<EntityType<PrimedPaintBombEntity>> registerPaintBomb(String colour, Supplier<? extends Block> paint, Supplier<SimpleParticleType> particle) {
        String name = colour + "_primed_paint_bomb";
        // Each colour's factory captures its own paint and particle, so every entity this type
        // creates carries that colour's pair.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.<PrimedPaintBombEntity>of(
                (type, level) -> new PrimedPaintBombEntity(type, level, paint, particle), MobCategory.MISC).sized(0.98f, 0.98f).build(name));
    }

    /**
     * Must receive the mod event bus during mod construction, before any supplier above is read.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
