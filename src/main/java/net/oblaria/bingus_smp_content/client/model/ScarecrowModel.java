/*
 * Defines the scarecrow's layer: createBodyLayer puts its three boxes in one part, and
 * BlockEntityModel renders the baked root whole.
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
 * A post with a head on top and arms across it.
 */
public class ScarecrowModel extends BlockEntityModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "scarecrow"), "main");

    public ScarecrowModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // After the offset of 24, the post fills y 4 to 24. The head fills y -4 to 4, 20 to 28
        // pixels above the floor, so it rises above the 16 pixel block. The arm bar is 20 wide,
        // from x -10 to 10, and reaches 2 pixels past each side of the block.
        meshdefinition.getRoot().addOrReplaceChild("scarecrow", CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-1.0F, -20.0F, -1.0F, 2.0F, 20.0F, 2.0F)
                        .texOffs(8, 0).addBox(-4.0F, -28.0F, -4.0F, 8.0F, 8.0F, 8.0F)
                        .texOffs(8, 16).addBox(-10.0F, -18.0F, -1.0F, 20.0F, 2.0F, 2.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));
        // The texture offsets 0, 8 and 16 all lie within this 64 by 32 sheet.
        return LayerDefinition.create(meshdefinition, 64, 32);
    }
}
