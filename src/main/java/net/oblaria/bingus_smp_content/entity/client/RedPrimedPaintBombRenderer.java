/*
 * Bakes the red layer into a model and passes "red", so the shared renderer draws
 * textures/entity/red_paint_bomb.png.
 */
package net.oblaria.bingus_smp_content.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RedPrimedPaintBombRenderer extends PrimedPaintBombRenderer {
    public RedPrimedPaintBombRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new RedPaintBombModel<>(pContext.bakeLayer(RedPaintBombModel.LAYER_LOCATION)), "red");
    }
}
