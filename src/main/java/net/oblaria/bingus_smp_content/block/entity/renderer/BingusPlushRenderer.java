/*
 * Draws a plush model at a block's position. render hands the block entity to renderModel, which
 * builds a pose in three steps: move, turn by the block state's ROTATION value, then flip. It then
 * draws the shared PlayerPlushModel with one fixed texture. All of these transforms sit between a
 * push and a pop, so the caller's pose stack ends up unchanged.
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
import net.oblaria.bingus_smp_content.block.custom.BingusPlushBlock;
import net.oblaria.bingus_smp_content.block.entity.BingusPlushBlockEntity;
import net.oblaria.bingus_smp_content.client.model.PlayerPlushModel;

import org.jetbrains.annotations.NotNull;

public class BingusPlushRenderer<T extends BingusPlushBlockEntity> implements BlockEntityRenderer<T> {

    /**
     * Baked once in the constructor from the PlayerPlushModel layer and reused for every plush
     * this renderer draws.
     */
    public PlayerPlushModel model;

    public BingusPlushRenderer(BlockEntityRendererProvider.Context pContext) {
        this.model = new PlayerPlushModel(pContext.bakeLayer(PlayerPlushModel.LAYER_LOCATION));
    }

    @Override
    public void render(@NotNull T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        RenderType rendertype = this.model.getRenderType();
        renderModel(blockEntity, poseStack, bufferSource, packedLight, model, rendertype);
    }

    public void renderModel(BingusPlushBlockEntity plushBlockEntity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PlayerPlushModel model, RenderType renderType) {
        poseStack.pushPose();
        // Centres the model horizontally in the block; the 1.5-block lift comes before the Y flip
        // below, so the flipped model hangs down from this point.
        poseStack.translate(0.5f, 1.5f, 0.5f);
        BlockState rotationState = plushBlockEntity.getBlockState();
        int rotation = rotationState.getValue(BingusPlushBlock.ROTATION);
        // Each ROTATION step is 22.5 degrees, and both branches give the same facing modulo a full
        // turn: 4 gives -90 degrees and 12 gives 360 - 270 = 90, which equals -270.
        if (rotation <= 8) {
            poseStack.mulPose(Axis.YP.rotationDegrees((-22.5f) * rotation));
        } else {
            poseStack.mulPose(Axis.YP.rotationDegrees(360 - (rotation*22.5f)));
        }
        // Mirrors X and Y after the turn so the model, laid out with Y pointing down, is drawn
        // upright.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // With both flags false, the buffer for the model's render type and the fixed texture is
        // used without a glint layer.
        VertexConsumer vertexConsumer = ItemRenderer.getFoilBufferDirect(bufferSource, this.model.renderType(getTextureLocation(plushBlockEntity)), false, false);
        // Draws with NO_OVERLAY rather than the incoming packedOverlay; packedLight still carries
        // the block's light.
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        // Pops the pose pushed at the start so the move, turn and flip do not reach later
        // renderers.
        poseStack.popPose();
    }

    /**
     * Returns the same texture for every block entity; the argument is not read.
     */
    public ResourceLocation getTextureLocation(BingusPlushBlockEntity pBlockEntity) {
        return ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/block/timemonkey_plush_texture.png");
    }

    /**
     * Keeps the interface's default culling box.
     */
    @Override
    public AABB getRenderBoundingBox(@NotNull T blockEntity) {
        return BlockEntityRenderer.super.getRenderBoundingBox(blockEntity);
    }
}
