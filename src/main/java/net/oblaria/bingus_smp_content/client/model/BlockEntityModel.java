package net.oblaria.bingus_smp_content.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

/**
 * The model of one of the mod's block entities, drawn whole from its baked root. Its layer is built in model space,
 * where Y grows downward and y = 24 is the floor, as the renderers flip it with scale(-1, -1, 1).
 */
public abstract class BlockEntityModel extends Model {
    private final ModelPart root;

    protected BlockEntityModel(ModelPart root) {
        // With entityCutoutNoCull, transparent texels are cut out and back faces are still drawn.
        super(RenderType::entityCutoutNoCull);
        this.root = root;
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // The whole tree is drawn at once; no part is posed on its own.
        root.render(poseStack, buffer, packedLight, packedOverlay, color);
    }

    /**
     * The render type before a texture is chosen; the renderers draw with renderType(texture) instead.
     */
    public RenderType getRenderType() {
        return RenderType.cutout();
    }
}
