// Stand-in for Minecraft's Direction: the six block faces.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.world.entity.Entity;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public Axis getAxis() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public AxisDirection getAxisDirection() { return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }

    // Clockwise seen from above: north, east, south, west
    public Direction getClockWise() {
        // Up and down come back unchanged; Minecraft throws IllegalStateException for them.
        return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> this; };
    }

    // Yaw of a horizontal direction: south 0, west 90, north 180, east 270
    public float toYRot() { return switch (this) { case SOUTH -> 0; case WEST -> 90; case NORTH -> 180; case EAST -> 270; default -> 0; }; }

    public static Direction fromYRot(double yRot) {
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }

    public static Direction fromAxisAndDirection(Axis axis, AxisDirection direction) {
        for (Direction d : values()) if (d.getAxis() == axis && d.getAxisDirection() == direction) return d;
        throw new IllegalArgumentException();
    }

    // The six directions ordered by how closely the entity's look vector points along them
    public static Direction[] orderedByNearest(Entity entity) {
        var look = entity.getLookAngle();
        return Arrays.stream(values()).sorted(Comparator.comparingDouble(d -> -(d.x * look.x + d.y * look.y + d.z * look.z))).toArray(Direction[]::new);
    }

    public enum Axis { X, Y, Z }
    public enum AxisDirection { POSITIVE, NEGATIVE }
}
