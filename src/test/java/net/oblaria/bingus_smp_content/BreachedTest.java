package net.oblaria.bingus_smp_content;

import static net.minecraft.world.item.alchemy.Potions.*;
import static net.oblaria.bingus_smp_content.potion.ModPotions.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.oblaria.bingus_smp_content.effect.ModEffects;

import org.junit.jupiter.api.Test;

class BreachedTest {
    @Test
    void breachedAtAmplifierOneTurnsTenDamageIntoFourteen() {
        ServerLevel level = TestHost.level();
        for (boolean breached : new boolean[]{true, false}) {
            Zombie zombie = EntityType.ZOMBIE.create(level);
            if (breached) zombie.addEffect(new MobEffectInstance(ModEffects.DAMAGE_INCREASE, 200, 1));
            zombie.hurt(new DamageSource(level.holderOrThrow(DamageTypes.ARROW)), 10);
            assertEquals(breached ? 6 : 10, zombie.getHealth(), 1e-4);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void turtleMasterBrewsIntoBreachedPotionsCarryingTheirEffects() {
        Object[][] mixes = {{TURTLE_MASTER, Items.FERMENTED_SPIDER_EYE, BREACHED_POTION_NORMAL}, {LONG_TURTLE_MASTER, Items.FERMENTED_SPIDER_EYE, BREACHED_POTION_LONG},
                {STRONG_TURTLE_MASTER, Items.FERMENTED_SPIDER_EYE, BREACHED_POTION_STRONG}, {BREACHED_POTION_NORMAL, Items.REDSTONE, BREACHED_POTION_LONG},
                {BREACHED_POTION_NORMAL, Items.GLOWSTONE_DUST, BREACHED_POTION_STRONG}};
        for (Object[] m : mixes)
            assertEquals(((Holder<Potion>) m[2]).value(), TestHost.SERVER.potionBrewing().mix((Item) m[1], (Holder<Potion>) m[0]).orElseThrow().value());
        // Duration in ticks, then the Breached and Speed amplifiers
        int[][] effects = {{1200, 0, 1}, {1800, 0, 1}, {600, 1, 2}};
        List<Holder<Potion>> potions = List.of(BREACHED_POTION_NORMAL, BREACHED_POTION_LONG, BREACHED_POTION_STRONG);
        for (int i = 0; i < 3; i++)
            assertEquals(List.of(List.of(ModEffects.DAMAGE_INCREASE.value(), effects[i][0], effects[i][1]), List.of(MobEffects.MOVEMENT_SPEED.value(), effects[i][0], effects[i][2])),
                    potions.get(i).value().getEffects().stream().map(e -> List.of(e.getEffect().value(), e.getDuration(), e.getAmplifier())).toList());
    }
}
