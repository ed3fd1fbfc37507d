/*
 * Defines and draws the echo shard mesh. createBodyLayer describes one box part on a 32 by 16
 * texture, and the renderer bakes that layer from LAYER_LOCATION and hands the baked root to the
 * constructor. renderToBuffer then draws the root whole, since setupAnim poses nothing.
 */
package net.oblaria.bingus_smp_content.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A small shard lying along the Z axis, the way the projectile flies before its renderer turns it.
 */
public class EchoShardModel<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "echo_shard"), "main");
    private final ModelPart root;

    public EchoShardModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // The box spans -1 to 1 on X and Y and -4 to 4 on Z, so in 1/16-block units it is 2 by 2
        // by 8 pixels, that is 0.125 by 0.125 by 0.5 blocks.
        meshdefinition.getRoot().addOrReplaceChild("shard", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 8.0F), PartPose.ZERO);
        // Unfolded from offset 0,0, a 2x2x8 box needs 2*(8+2) = 20 by 8+2 = 10 texels, which fits
        // inside 32 by 16.
        return LayerDefinition.create(meshdefinition, 32, 16);
    }

    /**
     * The model has no moving parts.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        root.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
