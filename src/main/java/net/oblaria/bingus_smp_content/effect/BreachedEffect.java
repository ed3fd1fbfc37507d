/*
 * A mob effect with no behaviour of its own; category and colour pass straight to MobEffect.
 */
package net.oblaria.bingus_smp_content.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BreachedEffect extends MobEffect {
    public BreachedEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
