// Stand-in for Minecraft's ModelPart: cubes and child parts, drawn as the four vertices of each cube face through the pose.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class ModelPart {
    // The corners of each face, as bits of the cube's corner index: x is bit 0, y bit 1, z bit 2
    private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}, {0, 4, 6, 2}, {1, 3, 7, 5}};
    private final PartPose pose;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(PartPose pose, List<float[]> cubes, Map<String, ModelPart> children) {
        this.pose = pose;
        this.cubes = cubes;
        this.children = children;
    }


    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        poseStack.pushPose();
        poseStack.translate(pose.x() / 16, pose.y() / 16, pose.z() / 16);
        poseStack.mulPose(new Quaternionf().rotationZYX(pose.zRot(), pose.yRot(), pose.xRot()));
        Matrix4f m = poseStack.last().pose();
        // Only positions are sent, 24 per cube. Minecraft also sends color, UV, light and normal.
        for (float[] c : cubes)
            for (int[] face : FACES)
                for (int corner : face) buffer.addVertex(m, c[(corner & 1) * 3] / 16, c[1 + (corner >> 1 & 1) * 3] / 16, c[2 + (corner >> 2) * 3] / 16);
        for (ModelPart child : children.values()) child.render(poseStack, buffer, packedLight, packedOverlay, color);
        poseStack.popPose();
    }
}
