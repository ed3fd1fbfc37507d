// Stand-in for Minecraft's UniformInt: an int drawn evenly from a closed range.
package net.minecraft.util.valueproviders;

public record UniformInt(int min, int max) {
    public static UniformInt of(int min, int max) { return new UniformInt(min, max); }
}
