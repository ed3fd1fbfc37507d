/*
 * Draws a guardian head block, scaled down, on a floor or on a wall. render tells a wall head from
 * a floor head by its block class and passes either FACING or null to renderSkull. renderSkull
 * scales to 0.6 and then either centres the head and turns it by ROTATION, or shifts it against
 * its facing and gives it a fixed turn. It finishes by flipping the model upright and drawing it
 * with one texture inside a pushed pose.
 */
package net.oblaria.bingus_smp_content.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RotationSegment;
import net.minecraft.world.phys.AABB;
import net.oblaria.bingus_smp_content.block.custom.GuardianHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.GuardianWallHeadBlock;
import net.oblaria.bingus_smp_content.block.entity.GuardianHeadBlockEntity;
import net.oblaria.bingus_smp_content.client.model.GuardianSkullModel;

import org.jetbrains.annotations.NotNull;

public class GuardianHeadBlockRenderer<T extends GuardianHeadBlockEntity> implements BlockEntityRenderer<T> {

    /**
     * Baked once from the GuardianSkullModel layer and reused for all heads.
     */
    public GuardianSkullModel guardianModel;

    public GuardianHeadBlockRenderer(BlockEntityRendererProvider.Context pContext) {
        this.guardianModel = new GuardianSkullModel(pContext.bakeLayer(GuardianSkullModel.LAYER_LOCATION));
    }

    @SuppressWarnings("UnstableApiUsage")
    @Override
    public void render(@NotNull T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        BlockState blockstate = blockEntity.getBlockState();
        // The direction stays null for anything but the wall variant, and renderSkull reads that
        // null as the floor placement.
        boolean isWallHead = blockstate.getBlock() instanceof GuardianWallHeadBlock;
        Direction direction = isWallHead ? blockstate.getValue(GuardianWallHeadBlock.FACING) : null;
        // The segment comes from the opposite of FACING on a wall and from ROTATION on a floor,
        // and is then converted to degrees.
        int segment = isWallHead ? RotationSegment.convertToSegment(direction.getOpposite()) : blockstate.getValue(GuardianHeadBlock.ROTATION);
        float headRot = RotationSegment.convertToDegrees(segment);
        RenderType rendertype = this.guardianModel.getRenderType();
        renderSkull(blockEntity, direction, partialTick, headRot, poseStack, bufferSource, packedLight, guardianModel, rendertype);
    }

    public void renderSkull(GuardianHeadBlockEntity guardianHeadBlockEntity, @Nullable Direction direction, float partialTick, float rotation, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                             GuardianSkullModel guardianSkullModel, RenderType renderType) {
        poseStack.pushPose();
        // The 0.6 scale applies to the translations that follow: 0.825 × 0.6 = 0.495 puts a floor
        // head near the block centre, and 1.5 × 0.6 = 0.9 blocks up.
        poseStack.scale(0.6f, 0.6f, 0.6f);
        if(direction == null) {
            poseStack.translate(0.825f, 1.5f, 0.825f);
            BlockState rotationState = guardianHeadBlockEntity.getBlockState();
            int rotation1 = rotationState.getValue(GuardianHeadBlock.ROTATION);
            // Steps of 22.5 degrees: 6 gives -135 degrees, and 11 gives 360 - 247.5 = 112.5
            // degrees.
            if (rotation1 <= 8) {
                poseStack.mulPose(Axis.YP.rotationDegrees((-22.5f) * rotation1));
            } else {
                poseStack.mulPose(Axis.YP.rotationDegrees(360 - (rotation1*22.5f)));
            }
        } else {
            // Shifts the head 0.35 scaled units, or 0.21 blocks, against FACING. Facing EAST gives
            // x = (0.825 - 0.35) × 0.6 = 0.285, and the height is 1.825 × 0.6 = 1.095.
            poseStack.translate(0.825f - direction.getStepX() * 0.35f, 1.825f, 0.825f - direction.getStepZ() * 0.35f);
            // NORTH has no case and stays unturned; EAST, WEST and SOUTH get -90, 90 and 180
            // degrees.
            switch (direction) {
                case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
                case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            }
        }
        // Flips X and Y after the turn so the Y-down model is drawn upright.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // With both flags false, no glint layer is drawn over the fixed texture.
        VertexConsumer vertexConsumer = ItemRenderer.getFoilBufferDirect(bufferSource, this.guardianModel.renderType(getTextureLocation(guardianHeadBlockEntity)), false, false);
        this.guardianModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        // Pops the pose pushed at the start, undoing the scale, shift and turn.
        poseStack.popPose();
    }

    /**
     * Every block entity gets the same texture; the argument is not used.
     */
    public ResourceLocation getTextureLocation(GuardianHeadBlockEntity pBlockEntity) {
        return ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/entity/guardian_head.png");
    }

    /**
     * Keeps the interface's default culling box.
     */
    @Override
    public AABB getRenderBoundingBox(@NotNull T blockEntity) {
        return BlockEntityRenderer.super.getRenderBoundingBox(blockEntity);
    }
}
