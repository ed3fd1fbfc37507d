/*
 * Holds the key naming the cleaver damage type in the mod namespace. The key only names the entry,
 * because damage types come from registry data.
 */
package net.oblaria.bingus_smp_content.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageSources {
    public static final ResourceKey<DamageType> CLEAVER_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "cleaver_damage"));
}
