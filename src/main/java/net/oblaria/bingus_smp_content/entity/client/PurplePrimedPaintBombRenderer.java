/*
 * Bakes the purple layer into a model and passes "purple", so the shared renderer draws
 * textures/entity/purple_paint_bomb.png.
 */
package net.oblaria.bingus_smp_content.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class PurplePrimedPaintBombRenderer extends PrimedPaintBombRenderer {
    public PurplePrimedPaintBombRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new PurplePaintBombModel<>(pContext.bakeLayer(PurplePaintBombModel.LAYER_LOCATION)), "purple");
    }
}
