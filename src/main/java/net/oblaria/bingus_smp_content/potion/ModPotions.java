/*
 * Registers three potions that each combine the mod's damage-increase effect with vanilla speed.
 * They trade duration against strength, and each registered holder is bound once register has been
 * called on the mod event bus.
 */
package net.oblaria.bingus_smp_content.potion;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.oblaria.bingus_smp_content.effect.ModEffects;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(BuiltInRegistries.POTION, "bingus_smp_content");

    public static final Holder<Potion> BREACHED_POTION_NORMAL = POTIONS.register("breached_potion_normal",
            () -> new Potion(
                    new MobEffectInstance(ModEffects.DAMAGE_INCREASE, 1200, 0),
                    new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1200, 1))
            );

    /**
     * 1800 ticks is 90 seconds, at the same levels as the normal potion.
     */
    public static final Holder<Potion> BREACHED_POTION_LONG = POTIONS.register("breached_potion_long",
            () -> new Potion(
                    new MobEffectInstance(ModEffects.DAMAGE_INCREASE, 1800, 0),
                    new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1800, 1))
    );

    /**
     * 600 ticks is 30 seconds, with every amplifier one level higher: damage increase II and speed
     * III.
     */
    public static final Holder<Potion> BREACHED_POTION_STRONG = POTIONS.register("breached_potion_strong",
            () -> new Potion(
                    new MobEffectInstance(ModEffects.DAMAGE_INCREASE, 600, 1),
                    new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 600, 2))
    );

    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
