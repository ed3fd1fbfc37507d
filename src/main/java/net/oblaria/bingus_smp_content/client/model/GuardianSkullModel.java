/*
 * Defines the guardian head's layer: createBodyLayer builds one cube part named head, and the
 * constructor passes the baked root to BlockEntityModel, which draws it whole.
 */
package net.oblaria.bingus_smp_content.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * A guardian's body as a head, a 12 pixel cube on the floor; the elder guardian head uses it too.
 */
public class GuardianSkullModel extends BlockEntityModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "guardian_head"), "main");

    public GuardianSkullModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // With the offset of 24, the box's y range of -12 to 0 becomes 12 to 24, a cube three
        // quarters of a block tall on the floor, from -6 to 6 on x and z.
        meshdefinition.getRoot().addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        // A 12 pixel cube unwraps to 48 by 24 from texOffs(0, 0), which fits in the 64 by 64
        // sheet.
        return LayerDefinition.create(meshdefinition, 64, 64);
    }
}
