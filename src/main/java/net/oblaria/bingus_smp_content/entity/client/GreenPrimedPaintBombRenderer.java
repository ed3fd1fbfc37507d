/*
 * Bakes the green layer into a model and passes "green", so the shared renderer draws
 * textures/entity/green_paint_bomb.png.
 */
package net.oblaria.bingus_smp_content.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class GreenPrimedPaintBombRenderer extends PrimedPaintBombRenderer {
    public GreenPrimedPaintBombRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new GreenPaintBombModel<>(pContext.bakeLayer(GreenPaintBombModel.LAYER_LOCATION)), "green");
    }
}
