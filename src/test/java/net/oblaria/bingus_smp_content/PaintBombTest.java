/*
 * Tests the paint bombs. A placed bomb primes from power or fire, and after an 80-tick fuse it
 * paints the solid blocks nearby, then removes itself. Other tests cover a fuse kept across save
 * and load, and the renderer, texture and falling particle for each of the five colours.
 */
package net.oblaria.bingus_smp_content;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.Launcher;
import net.oblaria.bingus_smp_content.block.ModBlocks;
import net.oblaria.bingus_smp_content.entity.ModEntities;
import net.oblaria.bingus_smp_content.particle.ModParticles;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class PaintBombTest {
    static {
        // Forces TestHost to start the server before the tests use the registries.
        TestHost.SERVER.getClass();
    }

    @Test
    void primedBombPaintsSolidBlocksNearbyAfter80Ticks() {
        // The squared distances from the bomb are 9 for near, 9 for edge and 10 for far. The first
        // two must be painted and far must not, so the reach ends between 9 and 10.
        BlockPos pos = BlockPos.ZERO, near = pos.offset(0, -3, 0), edge = pos.offset(2, 2, 1), far = pos.offset(3, 1, 0);
        var paint = ModBlocks.RED_PAINT.get();
        // Way 0 powers the spot after placing, way 1 sets the bomb on fire, and way 2 powers the
        // spot before placing.
        for (int way = 0; way < 3; way++) {
            var level = TestHost.level();
            for (var p : List.of(near, edge, far)) level.setBlock(p, Blocks.STONE.defaultBlockState(), 3);
            if (way == 2) level.setPower(pos, 15);
            level.setBlock(pos, ModBlocks.RED_PAINT_BOMB.get().defaultBlockState(), 3);
            if (way == 0) level.setPower(pos, 15);
            if (way == 1) {
                assertTrue(level.getBlockState(pos).isFlammable(level, pos, Direction.UP));
                // onCaughtFire is called with no igniting entity.
                level.getBlockState(pos).onCaughtFire(level, pos, Direction.UP, null);
            }
            // The primed bomb that replaced the block is the level's only entity.
            var bomb = level.getEntities().get(0);
            assertTrue(level.getBlockState(pos).isAir() && bomb.getType() == ModEntities.RED_PRIMED_PAINT_BOMB.get());
            // Nothing happens for 79 ticks. The 80th tick paints, sends the particle and removes
            // the entity.
            for (int t = 0; t < 79; t++) level.tick();
            assertTrue(level.particles.isEmpty() && !bomb.isRemoved());
            level.tick();
            assertEquals(ModParticles.RED_PAINT_PARTICLE.get(), level.particles.get(0).what());
            assertTrue(level.getBlockState(near).is(paint) && level.getBlockState(edge).is(paint) && level.getEntities().isEmpty());
            // The air at (1, 0, 0) stays air, so only solid blocks take paint.
            assertTrue(level.getBlockState(far).is(Blocks.STONE) && level.getBlockState(pos.offset(1, 0, 0)).isAir());
        }
    }

    @Test
    void aSavedAndLoadedBombKeepsTheRestOfItsFuse() {
        var type = ModEntities.RED_PRIMED_PAINT_BOMB.get();
        var bomb = type.create(TestHost.level());
        // 30 ticks before saving plus 49 after must not finish the fuse, and the next tick must.
        // Loading therefore keeps the remaining 50 ticks rather than restarting the fuse.
        for (int t = 0; t < 30; t++) bomb.tick();
        var loaded = type.create(TestHost.level());
        loaded.load(bomb.saveWithoutId(new CompoundTag()));
        for (int t = 0; t < 49; t++) loaded.tick();
        assertFalse(loaded.isRemoved());
        loaded.tick();
        assertTrue(loaded.isRemoved());
    }

    @Test
    void renderersDrawCubesAndParticlesFallAndEnd() {
        // Client-side renderers built from Launcher.MODELS, drawing into a client level.
        var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(Launcher.MODELS));
        var level = new ClientLevel(Level.OVERWORLD);
        Particle particle = null;
        for (String colour : List.of("red", "yellow", "green", "blue", "purple")) {
            var type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("bingus_smp_content:" + colour + "_primed_paint_bomb"));
            var types = new ArrayList<RenderType>();
            // The raw cast lets the renderer take the created entity without generics.
            var drawn = TestHost.draw(b -> ((EntityRenderer) renderers.get(type)).render(type.create(level), 0, 0, new PoseStack(), b, 0), types);
            // A cube of half-size 0.5 about the origin has 6 faces of 4 vertices, each coordinate
            // ±0.5. absolute() folds every vertex to (0.5, 0.5, 0.5), which gives 24.
            assertEquals(24, drawn.stream().filter(v -> v.absolute().equals(new Vector3f(0.5F))).count());
            assertEquals("bingus_smp_content:textures/entity/" + colour + "_paint_bomb.png", types.get(0).texture().toString());
            // Each colour's particle takes its sprites from its own particle definition
            var particleType = (SimpleParticleType) BuiltInRegistries.PARTICLE_TYPE.get(ResourceLocation.parse("bingus_smp_content:" + colour + "_paint_particle"));
            // Only the last colour's particle is kept, and it is the one ticked below.
            particle = ((ParticleProvider) Launcher.PARTICLES.providers.get(particleType)).createParticle(particleType, level, 0, 0, 0, 0, 0, 0);
        }
        for (int t = 0; t < 20; t++) particle.tick();
        // The particle is still alive after 20 ticks and has fallen below y = -1. It dies on the
        // 21st tick.
        assertTrue(particle.isAlive() && particle.getPos().y < -1);
        particle.tick();
        assertFalse(particle.isAlive());
    }
}
