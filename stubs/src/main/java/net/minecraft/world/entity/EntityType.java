// Stand-in for Minecraft's EntityType: an entity factory and its size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F);
    public static final EntityType<Arrow> ARROW = new EntityType<>(null, 0.5F, 0.5F);
    public static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, 0.6F, 1.95F);
    public static final EntityType<Husk> HUSK = new EntityType<>(Husk::new, 0.6F, 1.95F);
    public static final EntityType<Drowned> DROWNED = new EntityType<>(Drowned::new, 0.6F, 1.95F);
    public static final EntityType<Creeper> CREEPER = new EntityType<>(Creeper::new, 0.6F, 1.7F);
    public static final EntityType<EnderMan> ENDERMAN = new EntityType<>(EnderMan::new, 0.6F, 2.9F);
    public static final EntityType<Guardian> GUARDIAN = new EntityType<>(Guardian::new, 0.85F, 0.85F);
    public static final EntityType<ElderGuardian> ELDER_GUARDIAN = new EntityType<>(ElderGuardian::new, 1.9975F, 1.9975F);
    private final EntityFactory<T> factory;
    private final float width, height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /**
     * Types built with a null factory, as PLAYER, ITEM and ARROW are here, throw
     * NullPointerException; Minecraft's item and arrow types can create entities.
     */
    public T create(Level level) { return factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is dropped here, while Minecraft's builder keeps it.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> build(String id) { return new EntityType<>(factory, width, height); }
    }
}
