// Stand-in for Minecraft's SoundType: the sound sets blocks name.
package net.minecraft.world.level.block;

public enum SoundType { STONE, DEEPSLATE, WOOD, WOOL, HONEY_BLOCK, COPPER, GRASS }
