// Stand-in for Minecraft's Sheets, which keeps no sign materials.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    public static void addWoodType(WoodType type) {}
}
