// Stand-in for Minecraft's MobEffect: what an effect does is left to its listeners.
package net.minecraft.world.effect;

public class MobEffect {
    /**
     * Category and colour are dropped; Minecraft's MobEffect keeps both.
     */
    protected MobEffect(MobEffectCategory category, int color) {}
}
