/*
 * Provider creates one particle per spawn request and hands each the sprite set it was built with.
 * The particle keeps that set to repick its frame from its age every tick while its alpha drops.
 * It draws on the translucent sheet so the fading alpha shows.
 */
package net.oblaria.bingus_smp_content.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A drop of paint that falls and fades out over its short life of 20 ticks.
 */
public class PaintParticles extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected PaintParticles(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, SpriteSet pSprites) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        this.sprites = pSprites;
        // Full gravity: Particle's tick lowers the vertical speed by 0.04 times this value each
        // tick.
        this.gravity = 1.0F;
        this.lifetime = 20;
        // Picks the first frame now, so the particle has a sprite before its first tick.
        this.setSpriteFromAge(pSprites);
    }

    @Override
    public void tick() {
        super.tick();
        // The fade is linear in age over lifetime, so age 5 of 20 gives 0.75 and age 15 gives
        // 0.25.
        this.alpha = 1.0F - (float) this.age / this.lifetime;
        this.setSpriteFromAge(this.sprites);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet pSprites) {
            this.sprites = pSprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new PaintParticles(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprites);
        }
    }
}
