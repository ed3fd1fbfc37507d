/*
 * Registers the ebony wood type with a namespaced name, tied to the ebony block set type.
 */
package net.oblaria.bingus_smp_content.util;

import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {
    public static final WoodType EBONY = WoodType.register(new WoodType("bingus_smp_content:ebony", ModBlockSetTypes.EBONY));
}
