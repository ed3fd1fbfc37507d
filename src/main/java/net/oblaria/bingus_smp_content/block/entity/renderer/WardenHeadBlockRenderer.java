/*
 * Draws warden heads both standing on a floor and hung on a wall, using one baked skull model and
 * a fixed texture. render tells the two apart by whether the block is a WardenWallHeadBlock, takes
 * the wall FACING (null for floor heads) and a yaw in degrees, and passes them to renderSkull.
 * renderSkull places the skull from the direction alone. Floor heads re-read ROTATION for their
 * turn, while wall heads are shifted back toward the wall and turned to one of four headings. The
 * skull is then flipped upright and written to a non-glint buffer with no overlay.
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
import net.oblaria.bingus_smp_content.block.custom.WardenHeadBlock;
import net.oblaria.bingus_smp_content.block.custom.WardenWallHeadBlock;
import net.oblaria.bingus_smp_content.block.entity.WardenHeadBlockEntity;
import net.oblaria.bingus_smp_content.client.model.WardenSkullModel;

import org.jetbrains.annotations.NotNull;

public class WardenHeadBlockRenderer<T extends WardenHeadBlockEntity> implements BlockEntityRenderer<T> {
    public WardenSkullModel wardenModel;

    public WardenHeadBlockRenderer(BlockEntityRendererProvider.Context context){
        this.wardenModel = new WardenSkullModel(context.bakeLayer(WardenSkullModel.LAYER_LOCATION));
    }

    @Override
    public void render(@NotNull T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlay) {
        BlockState state = blockEntity.getBlockState();
        boolean isWall = state.getBlock() instanceof WardenWallHeadBlock;

        // Floor heads get a null direction, and renderSkull relies on that null to choose floor
        // placement.
        Direction direction = isWall ? state.getValue(WardenWallHeadBlock.FACING) : null;
        // Wall heads map the opposite of their facing to a 16-step segment. Floor heads must carry
        // WardenHeadBlock.ROTATION, since getValue throws for a property the state lacks.
        int segment = isWall ? RotationSegment.convertToSegment(direction.getOpposite()) : state.getValue(WardenHeadBlock.ROTATION);
        // convertToDegrees gives segment × 22.5, and the result arrives in renderSkull as headYaw.
        float headRot = RotationSegment.convertToDegrees(segment);

        RenderType renderType = wardenModel.getRenderType();
        renderSkull(blockEntity, direction, partialTick, headRot, poseStack, multiBufferSource, light, wardenModel, renderType);
    }

    public void renderSkull(WardenHeadBlockEntity blockEntity, @Nullable Direction direction, float partialTick, float headYaw, PoseStack poseStack, MultiBufferSource bufferSource, int light, WardenSkullModel model, RenderType renderType){
        poseStack.pushPose();

        if(direction == null){
            poseStack.translate(.5f, 1.5f, .5f);

            BlockState state = blockEntity.getBlockState();
            int rotation = state.getValue(WardenHeadBlock.ROTATION);

            // Same 22.5-degree steps as the floor branch of the other renderers: rotation 2 gives
            // −45°, and rotation 14 gives 360 − 315 = 45°.
            if(rotation <= 8){
                poseStack.mulPose(Axis.YP.rotationDegrees(-22.5f * rotation));
            } else {
                poseStack.mulPose(Axis.YP.rotationDegrees(360 - rotation * 22.5f));
            }
        } else {
            float off = .25f;
            // Moves the head 0.1875 blocks against its facing, toward the wall it hangs on. Facing
            // EAST (stepX 1) puts it at x = 0.3125, and facing NORTH (stepZ −1) puts it at z =
            // 0.6875.
            poseStack.translate(.5F - direction.getStepX() * (off - 0.0625F), 1.5F, .5F - direction.getStepZ() * (off - 0.0625F));
            // NORTH is the model's unturned heading, and the other three horizontal facings turn
            // about Y to match it.
            switch (direction) {
                case NORTH -> {
                }
                case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
                case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
                case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
            }
        }

        // Turns the y-down skull upright. Negating two axes avoids mirroring it.
        poseStack.scale(-1.0F, -1.0F, 1.0F);

        VertexConsumer vertexConsumer = ItemRenderer.getFoilBufferDirect(bufferSource, wardenModel.renderType(getTextureLocation(blockEntity)), false, false);

        wardenModel.renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
        // Pairs with the pushPose at the top, so neither branch's transforms leak into later
        // renders.
        poseStack.popPose();
    }

    public ResourceLocation getTextureLocation(WardenHeadBlockEntity blockEntity) {

        return ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/entity/warden_head.png");
    }

    @Override
    public AABB getRenderBoundingBox(@NotNull T blockEntity) {
        return BlockEntityRenderer.super.getRenderBoundingBox(blockEntity);
    }
}
