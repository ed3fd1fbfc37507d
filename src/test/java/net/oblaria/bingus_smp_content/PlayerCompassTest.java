package net.oblaria.bingus_smp_content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.oblaria.bingus_smp_content.item.ModItems;

import org.junit.jupiter.api.Test;

class PlayerCompassTest {
    @Test
    void compassPointsAtTheNearestOtherPlayerInRangeAndSpinsWithoutOne() {
        ServerLevel level = TestHost.level();
        ServerPlayer holder = TestHost.player(level, BlockPos.ZERO, 45);
        ItemStack compass = new ItemStack(ModItems.PLAYER_COMPASS);
        var angle = ItemProperties.getProperty(compass, ResourceLocation.withDefaultNamespace("angle"));
        // Neither the holder nor a player 100 blocks off (range 64) is a target: the needle turns with the game time
        TestHost.player(level, new BlockPos(100, 0, 0), 0);
        // With no target, the angle taken before and after one tick must differ.
        float before = angle.unclampedCall(compass, null, holder, 0);
        level.tick();
        assertNotEquals(before, angle.unclampedCall(compass, null, holder, 0));
        // Yaw 45 is 0.125 of a turn; due east is 0 and due south 0.25: angle = 0.5 - (0.125 - 0.25 - toward)
        TestHost.player(level, new BlockPos(10, 0, 0), 0);
        // The nearest player is 10 east, toward 0: 0.5 - (0.125 - 0.25) = 0.625.
        assertEquals(0.625F, angle.unclampedCall(compass, null, holder, 0), 1e-6F);
        TestHost.player(level, new BlockPos(0, 0, 5), 0);
        // 5 south is nearer than 10 east, toward 0.25: 0.5 - (0.125 - 0.25 - 0.25) = 0.875.
        assertEquals(0.875F, angle.unclampedCall(compass, null, holder, 0), 1e-6F);
    }
}
