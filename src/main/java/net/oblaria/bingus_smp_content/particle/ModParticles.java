/*
 * Declares five paint-colored particle types in a deferred register under the mod namespace. Each
 * supplier resolves only after register has attached the deferred register to the mod event bus
 * and registration has run, so calling get() earlier fails.
 */
package net.oblaria.bingus_smp_content.particle;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "bingus_smp_content");

    /**
     * Passing false means this type does not override the client's particle limiter; the other
     * four colors use the same setting.
     */
    public static final Supplier<SimpleParticleType> RED_PAINT_PARTICLE = PARTICLE_TYPES.register("red_paint_particle",
            () -> new SimpleParticleType(false));

    public static final Supplier<SimpleParticleType> YELLOW_PAINT_PARTICLE = PARTICLE_TYPES.register("yellow_paint_particle",
            () -> new SimpleParticleType(false));

    public static final Supplier<SimpleParticleType> GREEN_PAINT_PARTICLE = PARTICLE_TYPES.register("green_paint_particle",
            () -> new SimpleParticleType(false));

    public static final Supplier<SimpleParticleType> BLUE_PAINT_PARTICLE = PARTICLE_TYPES.register("blue_paint_particle",
            () -> new SimpleParticleType(false));

    public static final Supplier<SimpleParticleType> PURPLE_PAINT_PARTICLE = PARTICLE_TYPES.register("purple_paint_particle",
            () -> new SimpleParticleType(false));

    /**
     * Call once with the mod event bus during mod construction.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
