// Stand-in for Minecraft's Sheets: the sign materials of each wood type.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    public static final Map<WoodType, ResourceLocation> SIGN_MATERIALS = new HashMap<>();

    public static void addWoodType(WoodType type) {
        ResourceLocation name = ResourceLocation.parse(type.name());
        SIGN_MATERIALS.put(type, ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "entity/signs/" + name.getPath()));
    }
}
