/*
 * Defines the player plush's layer: createBodyLayer puts all six boxes in one part named plush, so
 * no limb can move apart from the rest, and BlockEntityModel renders the baked root whole.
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
 * A small player: head, body, arms and legs.
 */
public class PlayerPlushModel extends BlockEntityModel {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "player_plush"), "main");

    public PlayerPlushModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // After the offset of 24, the head fills y 12 to 18, the body and both arms 18 to 22, and
        // the legs 22 to 24. The plush is 12 pixels tall. Both arms use texOffs(18, 12) and both
        // legs use (0, 19), so each pair draws the same pixels.
        meshdefinition.getRoot().addOrReplaceChild("plush", CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-3.0F, -12.0F, -3.0F, 6.0F, 6.0F, 6.0F)
                        .texOffs(0, 12).addBox(-3.0F, -6.0F, -1.5F, 6.0F, 4.0F, 3.0F)
                        .texOffs(18, 12).addBox(-5.0F, -6.0F, -1.0F, 2.0F, 4.0F, 2.0F)
                        .texOffs(18, 12).addBox(3.0F, -6.0F, -1.0F, 2.0F, 4.0F, 2.0F)
                        .texOffs(0, 19).addBox(-3.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F)
                        .texOffs(0, 19).addBox(1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));
        // All the offsets and box sizes fit inside a 32 by 32 sheet.
        return LayerDefinition.create(meshdefinition, 32, 32);
    }
}
