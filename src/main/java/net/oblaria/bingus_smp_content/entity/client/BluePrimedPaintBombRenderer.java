/*
 * Bakes the blue layer into a model and passes "blue", so the shared renderer draws
 * textures/entity/blue_paint_bomb.png.
 */
package net.oblaria.bingus_smp_content.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BluePrimedPaintBombRenderer extends PrimedPaintBombRenderer {
    public BluePrimedPaintBombRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new BluePaintBombModel<>(pContext.bakeLayer(BluePaintBombModel.LAYER_LOCATION)), "blue");
    }
}
