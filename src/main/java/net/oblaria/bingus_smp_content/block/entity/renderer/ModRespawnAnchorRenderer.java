/*
 * Draws a flat end-portal square near the top of a respawn anchor block. render takes the current
 * pose matrix and a buffer for the end-portal render type. renderCube then asks renderFace for one
 * horizontal quad at the height given by getOffsetUp. renderFace checks the block state's CHARGE
 * before it emits the four corners. The height and the render type come from protected methods, so
 * a subclass can change them.
 */
package net.oblaria.bingus_smp_content.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.oblaria.bingus_smp_content.block.custom.ModRespawnAnchorBlock;
import net.oblaria.bingus_smp_content.block.entity.ModRespawnAnchorBlockEntity;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;

/**
 * Marked client-only, since it uses client rendering classes.
 */
@OnlyIn(Dist.CLIENT)
public class ModRespawnAnchorRenderer<T extends ModRespawnAnchorBlockEntity> implements BlockEntityRenderer<T> {

    /**
     * There is no model to bake, so the context is not used.
     */
    public ModRespawnAnchorRenderer(BlockEntityRendererProvider.Context pContext) {
    }

    @Override
    public void render(@NotNull T blockEntity, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // Reads the top pose without pushing, since the vertices are placed through this matrix
        // and the stack itself is never changed.
        Matrix4f matrix4f = poseStack.last().pose();
        renderCube(blockEntity, matrix4f, multiBufferSource.getBuffer(this.renderType()));
    }

    private void renderCube(T blockEntity, Matrix4f pPose, VertexConsumer pConsumer) {
        // 0.975 puts the face 0.025 below the top of the block space.
        final float offsetUp = this.getOffsetUp();
        // Both Y values equal offsetUp, so the quad lies flat and covers the whole block from 0 to
        // 1 on X and Z.
        this.renderFace(blockEntity, pPose, pConsumer, 0.0F, 1.0F, offsetUp, offsetUp, 1.0F, 1.0F, 0.0F, 0.0F, Direction.UP);
    }

    // Draws the end-portal top face only while the anchor holds a charge
    private void renderFace(T blockEntity, Matrix4f pPose, VertexConsumer pConsumer, float pMinX, float pMaxX, float pMinY, float pMaxY, float pZ0, float pZ1, float pZ2, float pZ3, Direction pDirection) {
        if(blockEntity.getBlockState().getValue(ModRespawnAnchorBlock.CHARGE) > 0) {
            // The four corners take their Z from pZ0 to pZ3 in turn; from renderCube they come out
            // as (0,1), (1,1), (1,0), (0,0) on X and Z.
            pConsumer.addVertex(pPose, pMinX, pMinY, pZ0);
            pConsumer.addVertex(pPose, pMaxX, pMinY, pZ1);
            pConsumer.addVertex(pPose, pMaxX, pMaxY, pZ2);
            pConsumer.addVertex(pPose, pMinX, pMaxY, pZ3);
        }
    }

    /**
     * Protected so a subclass can raise or lower the face.
     */
    protected float getOffsetUp() {
        return 0.975f;
    }

    /**
     * Protected so a subclass can change the render type; here it gives the end-portal type.
     */
    protected RenderType renderType() {
        return RenderType.endPortal();
    }
}
