/*
 * Draws an elder guardian skull that stands on a floor or hangs on a wall. render checks whether
 * the block is the wall variant: a wall head passes its FACING to renderSkull, and a floor head
 * passes null. renderSkull shrinks the model to three quarters and then picks a placement. Floor
 * heads are centred and turned by ROTATION in 22.5-degree steps. Wall heads are shifted opposite
 * their facing and turned by a fixed angle for each direction. Finally the model is flipped
 * upright and drawn with a fixed texture inside a pushed pose.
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
import net.oblaria.bingus_smp_content.block.custom.ElderGuardianHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.ElderGuardianWallHeadBlock;
import net.oblaria.bingus_smp_content.block.entity.ElderGuardianHeadBlockEntity;
import net.oblaria.bingus_smp_content.client.model.ElderGuardianSkullModel;

import org.jetbrains.annotations.NotNull;

public class ElderGuardianHeadBlockRenderer<T extends ElderGuardianHeadBlockEntity> implements BlockEntityRenderer<T> {

    /**
     * Baked once from the ElderGuardianSkullModel layer and shared by every head this renderer
     * draws.
     */
    public ElderGuardianSkullModel elderModel;

    public ElderGuardianHeadBlockRenderer(BlockEntityRendererProvider.Context pContext) {
        this.elderModel = new ElderGuardianSkullModel(pContext.bakeLayer(ElderGuardianSkullModel.LAYER_LOCATION));
    }

    @SuppressWarnings("UnstableApiUsage")
    @Override
    public void render(@NotNull T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        BlockState blockstate = blockEntity.getBlockState();
        // Only the wall variant reads FACING; for any other block the direction stays null, and
        // null is what sends renderSkull down the floor branch.
        boolean isWallHead = blockstate.getBlock() instanceof ElderGuardianWallHeadBlock;
        Direction direction = isWallHead ? blockstate.getValue(ElderGuardianWallHeadBlock.FACING) : null;
        // Wall heads take their segment from the opposite of FACING, while floor heads read
        // ROTATION directly; convertToDegrees then turns that segment into an angle.
        int segment = isWallHead ? RotationSegment.convertToSegment(direction.getOpposite()) : blockstate.getValue(ElderGuardianHeadBlock.ROTATION);
        float headRot = RotationSegment.convertToDegrees(segment);
        RenderType rendertype = this.elderModel.getRenderType();
        renderSkull(blockEntity, direction, partialTick, headRot, poseStack, bufferSource, packedLight, elderModel, rendertype);
    }

    public void renderSkull(ElderGuardianHeadBlockEntity elderGuardianHeadBlockEntity, @Nullable Direction direction, float partialTick, float rotation, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                             ElderGuardianSkullModel elderGuardianSkullModel, RenderType renderType) {
        poseStack.pushPose();
        // The scale comes before the translations, so their offsets are in scaled units: 0.6625 ×
        // 0.75 ≈ 0.497 puts a floor head near the block centre, and 1.5 × 0.75 = 1.125 blocks up.
        poseStack.scale(0.75f, 0.75f, 0.75f);
        if(direction == null) {
            poseStack.translate(0.6625f, 1.5f, 0.6625f);
            BlockState rotationState = elderGuardianHeadBlockEntity.getBlockState();
            int rotation1 = rotationState.getValue(ElderGuardianHeadBlock.ROTATION);
            // Uses the same 22.5-degree steps as the plush renderers: 3 gives -67.5 degrees, and
            // 10 gives 360 - 225 = 135 degrees.
            if (rotation1 <= 8) {
                poseStack.mulPose(Axis.YP.rotationDegrees((-22.5f) * rotation1));
            } else {
                poseStack.mulPose(Axis.YP.rotationDegrees(360 - (rotation1*22.5f)));
            }
        } else {
            // Shifts the head against FACING by 0.155 scaled units, about 0.116 blocks. Facing
            // EAST gives x = (0.6625 - 0.155) × 0.75 ≈ 0.381, facing NORTH gives z ≈ 0.613, and
            // the height is 1.6625 × 0.75 ≈ 1.247.
            poseStack.translate(0.6625f - direction.getStepX() * 0.155f, 1.6625f, 0.6625f - direction.getStepZ() * 0.155f);
            // NORTH has no case and keeps the model's unturned orientation; EAST, WEST and SOUTH
            // turn it by -90, 90 and 180 degrees.
            switch (direction) {
                case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
                case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            }
        }
        // Flips X and Y after placement so the Y-down model stands upright at the chosen spot.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // Both flags are false, so no glint layer is added over the fixed skull texture.
        VertexConsumer vertexConsumer = ItemRenderer.getFoilBufferDirect(bufferSource, this.elderModel.renderType(getTextureLocation(elderGuardianHeadBlockEntity)), false, false);
        this.elderModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        // Pops the pose pushed at the start so the scale, shift and turn do not affect later
        // draws.
        poseStack.popPose();
    }

    /**
     * Gives every block entity the same texture; the argument is ignored.
     */
    public ResourceLocation getTextureLocation(ElderGuardianHeadBlockEntity pBlockEntity) {
        return ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/entity/elder_guardian_head.png");
    }

    /**
     * Uses the interface's default culling box unchanged.
     */
    @Override
    public AABB getRenderBoundingBox(@NotNull T blockEntity) {
        return BlockEntityRenderer.super.getRenderBoundingBox(blockEntity);
    }
}
