/*
 * Gives the yellow bomb the shared PaintBombModel cube under its own layer location,
 * yellow_paint_bomb/main, which YellowPrimedPaintBombRenderer bakes to build its model.
 */
package net.oblaria.bingus_smp_content.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class YellowPaintBombModel<T extends Entity> extends PaintBombModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "yellow_paint_bomb"), "main");

    public YellowPaintBombModel(ModelPart root) {
        super(root);
    }
}
