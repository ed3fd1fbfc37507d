/*
 * Serves as the shared renderer behind the colour subclasses. Each subclass bakes its own
 * PaintBombModel layer and passes a colour word, and the constructor turns that word into one
 * texture location kept for the renderer's life. render draws the model in the incoming pose, with
 * no rotation, before handing on to the base renderer.
 */
package net.oblaria.bingus_smp_content.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.oblaria.bingus_smp_content.entity.custom.PrimedPaintBombEntity;

/**
 * Draws a primed paint bomb with its colour's model and its colour's texture, textures/entity/<colour>_paint_bomb.png.
 */
public class PrimedPaintBombRenderer extends EntityRenderer<PrimedPaintBombEntity> {
    private final PaintBombModel<PrimedPaintBombEntity> model;
    /**
     * The texture is built once in the constructor, so getTextureLocation returns the same
     * instance every frame for every bomb.
     */
    private final ResourceLocation texture;

    protected PrimedPaintBombRenderer(EntityRendererProvider.Context pContext, PaintBombModel<PrimedPaintBombEntity> pModel, String pColour) {
        super(pContext);
        this.model = pModel;
        // For example, "red" gives bingus_smp_content:textures/entity/red_paint_bomb.png; the word
        // must be valid in a resource path, so lowercase with no spaces, or building the location
        // throws.
        this.texture = ResourceLocation.fromNamespaceAndPath("bingus_smp_content", "textures/entity/" + pColour + "_paint_bomb.png");
    }

    @Override
    public void render(PrimedPaintBombEntity pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The bomb sits at its block's centre, where the model's cube is centred too
        this.model.renderToBuffer(pPoseStack, pBuffer.getBuffer(this.model.renderType(getTextureLocation(pEntity))), pPackedLight, OverlayTexture.NO_OVERLAY);
        super.render(pEntity, pEntityYaw, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(PrimedPaintBombEntity pEntity) {
        return texture;
    }
}
