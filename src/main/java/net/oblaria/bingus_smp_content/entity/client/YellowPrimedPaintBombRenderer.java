/*
 * Bakes the yellow layer into a model and passes "yellow", so the shared renderer draws
 * textures/entity/yellow_paint_bomb.png.
 */
package net.oblaria.bingus_smp_content.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class YellowPrimedPaintBombRenderer extends PrimedPaintBombRenderer {
    public YellowPrimedPaintBombRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new YellowPaintBombModel<>(pContext.bakeLayer(YellowPaintBombModel.LAYER_LOCATION)), "yellow");
    }
}
