/*
 * Draws the omega plush block entity with a baked player-plush model and one fixed texture. render
 * fetches the model's render type and hands off to renderModel. renderModel pushes a pose, moves
 * to the block centre, turns by the block state's ROTATION in 22.5-degree steps, flips the model
 * upright, writes it into a non-glint buffer and pops the pose. The model is baked once in the
 * constructor and reused for every plush drawn.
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
import net.oblaria.bingus_smp_content.block.custom.OmegaPlushBlock;
import net.oblaria.bingus_smp_content.block.entity.OmegaPlushBlockEntity;
import net.oblaria.bingus_smp_content.client.model.PlayerPlushModel;

import org.jetbrains.annotations.NotNull;

public class OmegaPlushRenderer<T extends OmegaPlushBlockEntity> implements BlockEntityRenderer<T> {
    public PlayerPlushModel model;

    /**
     * Bakes the model parts once, from the layer registered under PlayerPlushModel.LAYER_LOCATION.
     */
    public OmegaPlushRenderer(BlockEntityRendererProvider.Context context){

        this.model = new PlayerPlushModel(context.bakeLayer(PlayerPlushModel.LAYER_LOCATION));
    }

    @Override
    public void render(@NotNull T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlay) {
        RenderType renderType = model.getRenderType();
        renderModel(blockEntity, poseStack, multiBufferSource, light, model, renderType);
    }

    public void renderModel(OmegaPlushBlockEntity blockEntity, PoseStack poseStack, MultiBufferSource bufferSource, int light, PlayerPlushModel model, RenderType renderType){
        poseStack.pushPose();
        // Entity-style models have their origin 1.5 blocks up with y pointing down, so this puts
        // that origin over the block centre before the flip below.
        poseStack.translate(.5f, 1.5f, .5f);

        BlockState state = blockEntity.getBlockState();
        // Each step is 22.5 degrees: rotation 4 turns −90°, while rotation 12 takes the else
        // branch, 360 − 270 = 90°, the same heading as −270°.
        int rotation = state.getValue(OmegaPlushBlock.ROTATION);
        if(rotation <= 8){
            poseStack.mulPose(Axis.YP.rotationDegrees(-22.5f * rotation));
        } else {
            poseStack.mulPose(Axis.YP.rotationDegrees(360 - rotation * 22.5f));
        }

        // Negating two axes turns the upside-down model upright without mirroring it, so face
        // winding stays correct.
        poseStack.scale(-1.0F, -1.0F, 1.0F);

        VertexConsumer vertexConsumer = ItemRenderer.getFoilBufferDirect(bufferSource, this.model.renderType(getTextureLocation(blockEntity)), false, false);

        this.model.renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
        // Pairs with the pushPose above, so the translate, turn and flip do not carry over to
        // whatever renders next.
        poseStack.popPose();
    }

    public ResourceLocation getTextureLocation(OmegaPlushBlockEntity blockEntity) {

        return ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/block/omega_plush_texture.png");
    }

    @Override
    public AABB getRenderBoundingBox(@NotNull T blockEntity) {
        return BlockEntityRenderer.super.getRenderBoundingBox(blockEntity);
    }
}
