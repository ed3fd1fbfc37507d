/*
 * Declares a deferred mob-effect register for this mod's namespace and queues one harmful effect,
 * "breached", built from BreachedEffect. register must be called with the mod's event bus so the
 * queued entry is created when registration fires.
 */
package net.oblaria.bingus_smp_content.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "bingus_smp_content");

    /**
     * The Holder resolves only once the register has run on the bus.
     */
    public static final Holder<MobEffect> DAMAGE_INCREASE = EFFECTS.register("breached", () -> new BreachedEffect(MobEffectCategory.HARMFUL, 0x64536A));

    public static void register(IEventBus bus){
        EFFECTS.register(bus);
    }
}
