/*
 * Draws an enderman head block either on a floor or on a wall, at full size. render decides the
 * variant from the block's class. It passes FACING for a wall head or null for a floor head, and
 * renderSkull branches on that direction. Floor heads are centred and turned by ROTATION, while
 * wall heads are moved a quarter block against their facing and given a fixed turn. The model is
 * then flipped upright and drawn with one texture, and the pose is pushed and popped around all of
 * it.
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
import net.oblaria.bingus_smp_content.block.custom.EndermanHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.EndermanWallHeadBlock;
import net.oblaria.bingus_smp_content.block.entity.EndermanHeadBlockEntity;
import net.oblaria.bingus_smp_content.client.model.EndermanSkullModel;

import org.jetbrains.annotations.NotNull;

public class EndermanHeadBlockRenderer<T extends EndermanHeadBlockEntity> implements BlockEntityRenderer<T> {

    /**
     * Baked in the constructor from the EndermanSkullModel layer and reused for every draw.
     */
    public EndermanSkullModel endermanModel;

    public EndermanHeadBlockRenderer(BlockEntityRendererProvider.Context pContext) {
        endermanModel = new EndermanSkullModel(pContext.bakeLayer(EndermanSkullModel.LAYER_LOCATION));
    }

    @SuppressWarnings("UnstableApiUsage")
    @Override
    public void render(@NotNull T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        BlockState blockstate = blockEntity.getBlockState();
        // The wall variant is told apart by block class alone; for a floor head the direction
        // below stays null, and that null selects the floor branch in renderSkull.
        boolean isWallHead = blockstate.getBlock() instanceof EndermanWallHeadBlock;
        Direction direction = isWallHead ? blockstate.getValue(EndermanWallHeadBlock.FACING) : null;
        // A wall head derives its segment from the side opposite FACING, and a floor head takes
        // ROTATION as it is.
        int segment = isWallHead ? RotationSegment.convertToSegment(direction.getOpposite()) : blockstate.getValue(EndermanHeadBlock.ROTATION);
        float headRot = RotationSegment.convertToDegrees(segment);
        RenderType rendertype = endermanModel.getRenderType();
        renderSkull(blockEntity, direction, partialTick, headRot, poseStack, bufferSource, packedLight, endermanModel, rendertype);
    }

    public void renderSkull(EndermanHeadBlockEntity endermanHeadBlockEntity, @Nullable Direction direction, float partialTick, float rotation,
                            PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EndermanSkullModel endermanSkullModel, RenderType renderType) {
        poseStack.pushPose();
        if(direction == null) {
            // Unlike the guardian heads there is no scale here, so these offsets are in block
            // units: the exact horizontal centre, 1.5 blocks up before the flip.
            poseStack.translate(0.5f, 1.5f, 0.5f);
            BlockState rotationState = endermanHeadBlockEntity.getBlockState();
            int rotation1 = rotationState.getValue(EndermanHeadBlock.ROTATION);
            // Steps of 22.5 degrees: 2 gives -45 degrees, and 14 gives 360 - 315 = 45 degrees.
            if (rotation1 <= 8) {
                poseStack.mulPose(Axis.YP.rotationDegrees((-22.5f) * rotation1));
            } else {
                poseStack.mulPose(Axis.YP.rotationDegrees(360 - (rotation1*22.5f)));
            }
        } else {
            // Moves 0.25 blocks against FACING and raises the head to 1.75: facing WEST gives x =
            // 0.5 + 0.25 = 0.75, and facing SOUTH gives z = 0.25.
            poseStack.translate(0.5f - direction.getStepX() * 0.25f, 1.75f, 0.5f - direction.getStepZ() * 0.25f);
            // NORTH falls through with no turn; EAST, WEST and SOUTH get -90, 90 and 180 degrees.
            switch (direction) {
                case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
                case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            }
        }
        // Mirrors X and Y last so the model, defined with Y downward, ends up upright.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // Both flags are false, so the plain buffer for the textured render type is used without
        // glint.
        VertexConsumer vertexConsumer = ItemRenderer.getFoilBufferDirect(bufferSource, endermanModel.renderType(getTextureLocation(endermanHeadBlockEntity)), false, false);
        endermanModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
        // Pops the pose so the transforms above stay local to this head.
        poseStack.popPose();
    }

    /**
     * Returns one fixed texture whatever block entity is passed.
     */
    public ResourceLocation getTextureLocation(EndermanHeadBlockEntity pBlockEntity) {
        return ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/entity/enderman_head.png");
    }

    /**
     * Leaves culling to the interface default.
     */
    @Override
    public AABB getRenderBoundingBox(@NotNull T blockEntity) {
        return BlockEntityRenderer.super.getRenderBoundingBox(blockEntity);
    }
}
