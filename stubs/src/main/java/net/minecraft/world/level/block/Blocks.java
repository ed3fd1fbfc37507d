// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its host use, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * A plain Block with the air property here, where Minecraft's air is an AirBlock.
     */
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block SCULK = register("sculk", new Block(Properties.of()));
    public static final Block DISPENSER = register("dispenser", new DispenserBlock(Properties.of()));
    public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of()));
    public static final Block POTTED_ALLIUM = register("potted_allium", new FlowerPotBlock(() -> (FlowerPotBlock) FLOWER_POT, () -> AIR, Properties.of()));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
    }
}
