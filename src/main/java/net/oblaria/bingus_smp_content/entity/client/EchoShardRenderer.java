/*
 * Bakes EchoShardModel once when the renderer is built. Each frame it rotates a pushed pose by the
 * entity's yaw and negated pitch, draws the model with one fixed texture and no overlay, and pops
 * the pose before the base renderer runs.
 */
package net.oblaria.bingus_smp_content.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.oblaria.bingus_smp_content.entity.custom.EchoShardProjectileEntity;

/**
 * Draws the echo shard projectile with EchoShardModel, turned by its yaw and then its pitch to point along its flight.
 */
public class EchoShardRenderer extends EntityRenderer<EchoShardProjectileEntity> {
    private final EchoShardModel<EchoShardProjectileEntity> model;

    public EchoShardRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        this.model = new EchoShardModel<>(pContext.bakeLayer(EchoShardModel.LAYER_LOCATION));
    }

    @Override
    public void render(EchoShardProjectileEntity pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Push and pop keep both rotations local, so super.render and later entities get the pose
        // unrotated.
        pPoseStack.pushPose();
        pPoseStack.mulPose(Axis.YP.rotationDegrees(pEntity.getYRot()));
        // mulPose post-multiplies, so this pitch turn acts on the model first and the yaw turn
        // acts after it.
        pPoseStack.mulPose(Axis.XP.rotationDegrees(-pEntity.getXRot()));
        // The model's own render type for the texture picks the buffer, and NO_OVERLAY draws the
        // shard without any overlay tint.
        this.model.renderToBuffer(pPoseStack, pBuffer.getBuffer(this.model.renderType(getTextureLocation(pEntity))), pPackedLight, OverlayTexture.NO_OVERLAY);
        pPoseStack.popPose();
        super.render(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(EchoShardProjectileEntity pEntity) {
        return ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/entity/echo_shard.png");
    }
}
