/*
 * Creates and registers the ebony block set type at class load; ModWoodTypes builds on it.
 */
package net.oblaria.bingus_smp_content.util;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ModBlockSetTypes {
    public static final BlockSetType EBONY = BlockSetType.register(new BlockSetType("ebony"));
}
