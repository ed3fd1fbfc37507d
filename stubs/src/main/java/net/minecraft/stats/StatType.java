// Stand-in for Minecraft's StatType: a kind of statistic kept per value.
package net.minecraft.stats;

public record StatType<T>(String name) {
    public Stat<T> get(T value) { return new Stat<>(this, value); }
}
