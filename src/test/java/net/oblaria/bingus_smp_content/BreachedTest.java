/*
 * Checks the Breached effect and potions against the TestHost server. One test hits fresh zombies
 * with arrow damage, with and without the effect. The other runs the server's potion brewing over
 * five rows of base potion, ingredient and expected result.
 */
package net.oblaria.bingus_smp_content;

import static net.minecraft.world.item.alchemy.Potions.*;
import static net.oblaria.bingus_smp_content.potion.ModPotions.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.oblaria.bingus_smp_content.effect.ModEffects;

import org.junit.jupiter.api.Test;

class BreachedTest {
    @Test
    void breachedTurnsTenDamageIntoTwelveAtAmplifierZeroAndFourteenAtOne() {
        ServerLevel level = TestHost.level();
        // No effect, then amplifiers 0 and 1
        for (int amplifier = -1; amplifier <= 1; amplifier++) {
            // Each round uses a fresh zombie, so earlier damage or effects don't carry over.
            Zombie zombie = EntityType.ZOMBIE.create(level);
            if (amplifier >= 0) zombie.addEffect(new MobEffectInstance(ModEffects.DAMAGE_INCREASE, 200, amplifier));
            zombie.hurt(new DamageSource(level.holderOrThrow(DamageTypes.ARROW)), 10);
            // Expected health is 20 minus 10 plus 2 per level: 10 with no effect, 8 at amplifier 0
            // and 6 at amplifier 1.
            assertEquals(20 - (10 + 2 * (amplifier + 1)), zombie.getHealth(), 1e-4);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void turtleMasterBrewsIntoBreachedPotionsCarryingTheirEffects() {
        Object[][] mixes = {{TURTLE_MASTER, Items.FERMENTED_SPIDER_EYE, BREACHED_POTION_NORMAL}, {LONG_TURTLE_MASTER, Items.FERMENTED_SPIDER_EYE, BREACHED_POTION_LONG},
                {STRONG_TURTLE_MASTER, Items.FERMENTED_SPIDER_EYE, BREACHED_POTION_STRONG}, {BREACHED_POTION_NORMAL, Items.REDSTONE, BREACHED_POTION_LONG},
                {BREACHED_POTION_NORMAL, Items.GLOWSTONE_DUST, BREACHED_POTION_STRONG}};
        // orElseThrow fails the test when no recipe matches, and potions are compared by value,
        // not by holder.
        for (Object[] m : mixes)
            assertEquals(((Holder<Potion>) m[2]).value(), TestHost.SERVER.potionBrewing().mix((Item) m[1], (Holder<Potion>) m[0]).orElseThrow().value());
    }
}
