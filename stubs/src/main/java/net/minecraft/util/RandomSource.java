// Stand-in for Minecraft's RandomSource: the random source a level hands its ticking blocks; nothing draws from it.
package net.minecraft.util;

public interface RandomSource {
    static RandomSource create() {
        return new RandomSource() {
        };
    }
}
