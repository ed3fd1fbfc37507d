// Stand-in for Minecraft's DamageTypes: the keys of the data-driven damage types.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only four damage type keys, where Minecraft declares many more.
 */
public class DamageTypes {
    public static final ResourceKey<DamageType> ARROW = key("arrow"), SONIC_BOOM = key("sonic_boom"), PLAYER_ATTACK = key("player_attack"), EXPLOSION = key("explosion");

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
    }
}
