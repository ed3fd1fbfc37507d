// Stand-in for Minecraft's Potions: the vanilla potions the mod brews from (their effects are not used).
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Potions {
    public static final Holder<Potion> TURTLE_MASTER = register("turtle_master"), LONG_TURTLE_MASTER = register("long_turtle_master"), STRONG_TURTLE_MASTER = register("strong_turtle_master");

    private static Holder<Potion> register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        return new Holder.Reference<>(ResourceKey.create(Registries.POTION, id), BuiltInRegistries.POTION.register(id, new Potion()));
    }
}
