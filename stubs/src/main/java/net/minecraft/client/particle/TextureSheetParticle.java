// Stand-in for Minecraft's TextureSheetParticle: it asks its sprite set for the sprite of its age.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    /**
     * The sprite is fetched but not kept, unlike Minecraft.
     */
    public void setSpriteFromAge(SpriteSet sprites) { sprites.get(age, lifetime); }
}
