/*
 * Tints the ebony leaves on the client. A placed block takes the averaged biome foliage color at
 * its position, while the item always uses the default foliage color. Each static method takes its
 * color-handler registration event and registers a handler only for ModBlocks.EBONY_LEAVES.
 */
package net.oblaria.bingus_smp_content.block;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.block.LeavesBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

public class EbonyLeavesBlock extends LeavesBlock {
    public EbonyLeavesBlock(Properties properties) {
        super(properties);
    }

    @OnlyIn(Dist.CLIENT)
    public static void loadBlockColors(RegisterColorHandlersEvent.Block event)
    {
        event.getBlockColors().register(
                (pState, pLevel, pPos, pTintIndex) -> {
                    // Falls back to the default color when no level or position is supplied, since
                    // the biome lookup needs both.
                    return pLevel != null && pPos != null ? BiomeColors.getAverageFoliageColor(pLevel, pPos) : FoliageColor.getDefaultColor();
                },
        ModBlocks.EBONY_LEAVES.get());
    }

    @OnlyIn(Dist.CLIENT)
    public static void loadItemColors(RegisterColorHandlersEvent.Item event)
    {
        event.getItemColors().register(
                (pStack, pTintIndex) -> {
                    return FoliageColor.getDefaultColor();
                },
                ModBlocks.EBONY_LEAVES.get());
    }
}
