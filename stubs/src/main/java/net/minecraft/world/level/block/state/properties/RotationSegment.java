// Stand-in for Minecraft's RotationSegment: yaw in sixteen 22.5-degree steps.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class RotationSegment {
    public static int convertToSegment(float degrees) { return Math.round(degrees / 22.5F) & 15; }
    public static int convertToSegment(Direction direction) { return convertToSegment(direction.toYRot()); }
    public static float convertToDegrees(int segment) { return segment * 22.5F; }
}
