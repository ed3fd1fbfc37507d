/*
 * Holds and draws a baked paint bomb root. createBodyLayer defines its geometry, and the colour
 * subclasses each add only a layer location. Rendering draws the root whole, since setupAnim poses
 * nothing.
 */
package net.oblaria.bingus_smp_content.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

/**
 * A primed paint bomb: one full-block cube centred on the entity. The colours differ only in their layer location
 * and their renderer's texture.
 */
public class PaintBombModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart root;

    public PaintBombModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // A span of -8 to 8 on each axis is 16 pixels, one block wide, centred on the model
        // origin.
        meshdefinition.getRoot().addOrReplaceChild("bomb", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.ZERO);
        // The unfolded 16-pixel cube takes 2*(16+16) = 64 by 16+16 = 32 texels, exactly this
        // texture size.
        return LayerDefinition.create(meshdefinition, 64, 32);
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
