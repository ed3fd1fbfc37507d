// Stand-in for Minecraft's FlowerPotBlock with NeoForge's plant map on the empty pot.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();

    /**
     * Both suppliers are ignored here, while NeoForge's FlowerPotBlock keeps them as its empty pot
     * and its plant
     */
    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) { super(properties); }
    public void addPlant(ResourceLocation plant, Supplier<? extends Block> fullPot) { fullPots.put(plant, fullPot); }
    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() { return Map.copyOf(fullPots); }
}
