// Stand-in for Minecraft's WoodType.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
    /**
     * Registers nothing, unlike Minecraft's
     */
    public static WoodType register(WoodType type) { return type; }
}
