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
 * Draws an end-portal surface on top of the anchor block while it is charged.
 */
@OnlyIn(Dist.CLIENT)
public class ModRespawnAnchorRenderer<T extends ModRespawnAnchorBlockEntity> implements BlockEntityRenderer<T> {

    public ModRespawnAnchorRenderer(BlockEntityRendererProvider.Context pContext) {
    }

    @Override
    public void render(@NotNull T blockEntity, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        Matrix4f matrix4f = poseStack.last().pose();
        // The quad uses the current pose matrix directly and pushes nothing, so it leaves the
        // stack unchanged.
        renderCube(blockEntity, matrix4f, multiBufferSource.getBuffer(this.renderType()));
    }

    /**
     * Only the UP face is emitted. It sits flat at y = 0.975 across the full 1x1 area, so it is a
     * little below the block's top.
     */
    private void renderCube(T blockEntity, Matrix4f pPose, VertexConsumer pConsumer) {
        final float f = this.getOffsetDown();
        final float f1 = this.getOffsetUp();
        this.renderFace(blockEntity, pPose, pConsumer, 0.0F, 1.0F, f1, f1, 1.0F, 1.0F, 0.0F, 0.0F, Direction.UP);
    }

    // Draws the end-portal top face only while the anchor holds a charge
    private void renderFace(T blockEntity, Matrix4f pPose, VertexConsumer pConsumer, float pMinX, float pMaxX, float pMinY, float pMaxY, float pMinZ, float pMaxZ, float pMaxX2, float pMinX2, Direction pDirection) {
        // With CHARGE at 0 no vertices are written at all, and the face disappears.
        if(blockEntity.getBlockState().getValue(ModRespawnAnchorBlock.CHARGE) > 0) {
            // The four corners go in order (0,0), (1,0), (1,1), (0,1) on X and Z; the last two Z
            // values come in through the parameters named pMaxX2 and pMinX2.
            pConsumer.addVertex(pPose, pMinX, pMinY, pMinZ);
            pConsumer.addVertex(pPose, pMaxX, pMinY, pMaxZ);
            pConsumer.addVertex(pPose, pMaxX, pMaxY, pMaxX2);
            pConsumer.addVertex(pPose, pMinX, pMaxY, pMinX2);
        }
    }

    protected float getOffsetUp() {
        return 0.975f;
    }

    protected float getOffsetDown() {
        return 0.375f;
    }

    protected RenderType renderType() {
        // The end-portal render type draws its own animated surface, so the vertices need only
        // positions.
        return RenderType.endPortal();
    }
}
