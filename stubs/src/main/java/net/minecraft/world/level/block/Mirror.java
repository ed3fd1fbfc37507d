// Stand-in for Minecraft's Mirror.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    // Mirroring across a plane turns the faces along its normal around
    public Rotation getRotation(Direction direction) {
        Direction.Axis axis = this == LEFT_RIGHT ? Direction.Axis.Z : Direction.Axis.X;
        return this != NONE && direction.getAxis() == axis ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

    public int mirror(int rotation, int steps) {
        int half = steps / 2;
        return switch (this) { case LEFT_RIGHT -> (half - rotation + steps) % steps; case FRONT_BACK -> (steps - rotation) % steps; default -> rotation; };
    }
}
