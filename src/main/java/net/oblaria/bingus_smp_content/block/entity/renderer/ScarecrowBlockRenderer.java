/*
 * Draws the scarecrow block entity with a baked scarecrow model and one fixed entity texture.
 * render fetches the model's render type and passes everything to renderModel. renderModel
 * enlarges the whole pose, places and turns it by the block state's ROTATION, flips it upright and
 * writes it into a non-glint buffer with no overlay. The push and pop around these steps keep the
 * transforms local to this one draw. The model is baked once in the constructor.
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
import net.oblaria.bingus_smp_content.block.custom.ScarecrowBlock;
import net.oblaria.bingus_smp_content.block.entity.ScarecrowBlockEntity;
import net.oblaria.bingus_smp_content.client.model.ScarecrowModel;

import org.jetbrains.annotations.NotNull;

public class ScarecrowBlockRenderer<T extends ScarecrowBlockEntity> implements BlockEntityRenderer<T> {
    public ScarecrowModel model;

    public ScarecrowBlockRenderer(BlockEntityRendererProvider.Context context){
        // Bakes the scarecrow parts once from ScarecrowModel.LAYER_LOCATION, and they are reused
        // on every frame.
        this.model = new ScarecrowModel(context.bakeLayer(ScarecrowModel.LAYER_LOCATION));
    }

    @Override
    public void render(@NotNull T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlay) {
        RenderType renderType = model.getRenderType();
        renderModel(blockEntity, poseStack, multiBufferSource, light, model, renderType);
    }

    public void renderModel(ScarecrowBlockEntity blockEntity, PoseStack poseStack, MultiBufferSource bufferSource, int light, ScarecrowModel model, RenderType renderType){
        poseStack.pushPose();

        // Scaling first puts the translate below in scaled units: 0.425 × 1.1625 ≈ 0.494 and 1.5 ×
        // 1.1625 ≈ 1.744 blocks. The model therefore stays near the block centre while drawn
        // 1.1625 times larger.
        poseStack.scale(1.1625f, 1.1625f, 1.1625f);
        poseStack.translate(.425f, 1.5f, .425f);

        BlockState state = blockEntity.getBlockState();
        // Turns in 22.5-degree steps. For example, rotation 8 gives −180°, and rotation 9 takes
        // the else branch, giving 360 − 202.5 = 157.5°.
        int rotation = state.getValue(ScarecrowBlock.ROTATION);
        if(rotation <= 8){
            poseStack.mulPose(Axis.YP.rotationDegrees(-22.5f * rotation));
        } else {
            poseStack.mulPose(Axis.YP.rotationDegrees(360 - rotation * 22.5f));
        }

        // Flips y so the model, authored y-down, stands upright. Flipping x as well keeps it from
        // being mirrored.
        poseStack.scale(-1.0F, -1.0F, 1.0F);

        VertexConsumer vertexConsumer = ItemRenderer.getFoilBufferDirect(bufferSource, this.model.renderType(getTextureLocation(blockEntity)), false, false);

        // NO_OVERLAY keeps the hurt-flash tint off the scarecrow.
        this.model.renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
    }

    public ResourceLocation getTextureLocation(ScarecrowBlockEntity blockEntity) {

        return ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/entity/scarecrow_entity.png");
    }

    @Override
    public AABB getRenderBoundingBox(@NotNull T blockEntity) {
        return BlockEntityRenderer.super.getRenderBoundingBox(blockEntity);
    }
}
