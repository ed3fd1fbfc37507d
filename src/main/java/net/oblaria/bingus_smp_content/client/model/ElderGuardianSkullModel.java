package net.oblaria.bingus_smp_content.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

/**
 * The elder guardian's head. Its layer is registered with GuardianSkullModel's geometry, so only the location and
 * the texture differ.
 */
public class ElderGuardianSkullModel extends BlockEntityModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "elder_guardian_head"), "main");

    /**
     * It has no layer builder of its own; its geometry is GuardianSkullModel's.
     */
    public ElderGuardianSkullModel(ModelPart root) {
        super(root);
    }
}
