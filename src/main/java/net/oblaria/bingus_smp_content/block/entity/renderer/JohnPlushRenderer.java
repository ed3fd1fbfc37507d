/*
 * Renders a plush block entity with the shared PlayerPlushModel and its own fixed texture. render
 * passes straight to renderModel. renderModel centres the model, lifts it, turns it by the block's
 * ROTATION in 22.5-degree steps and mirrors it upright, then draws it. Every transform sits inside
 * a push and pop pair so the stack is unchanged afterwards.
 */
package net.oblaria.bingus_smp_content.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.oblaria.bingus_smp_content.block.custom.JohnPlushBlock;
import net.oblaria.bingus_smp_content.block.entity.JohnPlushBlockEntity;
import net.oblaria.bingus_smp_content.client.model.PlayerPlushModel;

import org.jetbrains.annotations.NotNull;

public class JohnPlushRenderer<T extends JohnPlushBlockEntity> implements BlockEntityRenderer<T> {

    /**
     * Baked in the constructor from the PlayerPlushModel layer and reused on every frame.
     */
    public PlayerPlushModel model;

    public JohnPlushRenderer(BlockEntityRendererProvider.Context pContext) {
        this.model = new PlayerPlushModel(pContext.bakeLayer(PlayerPlushModel.LAYER_LOCATION));
    }

    @Override
    public void render(@NotNull T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        RenderType rendertype = this.model.getRenderType();
        renderModel(blockEntity, poseStack, bufferSource, packedLight, model, rendertype);
    }

    public void renderModel(JohnPlushBlockEntity plushBlockEntity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PlayerPlushModel model, RenderType renderType) {
        poseStack.pushPose();
        // Puts the model at the block's horizontal centre; the 1.5 lift is applied before the Y
        // flip, so the flipped model hangs down from it.
        poseStack.translate(0.5f, 1.5f, 0.5f);
        BlockState rotationState = plushBlockEntity.getBlockState();
        int rotation = rotationState.getValue(JohnPlushBlock.ROTATION);
        // Either branch gives the same facing modulo 360 degrees: 8 gives -180, and 9 gives 360 -
        // 202.5 = 157.5, which equals -202.5.
        if (rotation <= 8) {
            poseStack.mulPose(Axis.YP.rotationDegrees((-22.5f) * rotation));
        } else {
            poseStack.mulPose(Axis.YP.rotationDegrees(360 - (rotation*22.5f)));
        }
        // Mirroring X and Y after the turn draws the Y-down model upright.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // Both flags are false, so the buffer for the textured render type is used without glint.
        VertexConsumer vertexConsumer = ItemRenderer.getFoilBufferDirect(bufferSource, this.model.renderType(getTextureLocation(plushBlockEntity)), false, false);
        // Uses NO_OVERLAY in place of packedOverlay and keeps the block's packedLight.
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        // Pops the pose so the transforms above do not carry over to other renderers.
        poseStack.popPose();
    }

    /**
     * The same texture is returned for every block entity.
     */
    public ResourceLocation getTextureLocation(JohnPlushBlockEntity pBlockEntity) {
        return ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/block/john_plush_texture.png");
    }

    /**
     * Keeps the default culling box from the interface.
     */
    @Override
    public AABB getRenderBoundingBox(@NotNull T blockEntity) {
        return BlockEntityRenderer.super.getRenderBoundingBox(blockEntity);
    }
}
