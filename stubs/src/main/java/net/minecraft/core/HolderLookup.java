// Stand-in for Minecraft's HolderLookup: its Provider is what data providers receive to look registries up in.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
