// Stand-in for Minecraft's JukeboxSong: only its registry keys are used.
package net.minecraft.world.item;

public class JukeboxSong {
}
