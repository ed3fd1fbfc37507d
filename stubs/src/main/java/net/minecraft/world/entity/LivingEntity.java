// Stand-in for Minecraft's LivingEntity: health, effects, items in hand, attributes and swinging.
// hurt() posts LivingIncomingDamageEvent and takes the container's new damage from health (within
// the 10 ticks of cooldown that a hit starts, only what exceeds that hit); at 0 health it posts
// LivingDeathEvent.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private float health = getMaxHealth();
    protected float lastHurt;
    public InteractionHand swingingArm;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    /**
     * Fixed at 20 for every entity here, where Minecraft reads the max health attribute.
     */
    public float getMaxHealth() { return 20; }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    public boolean isDeadOrDying() { return health <= 0; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isDeadOrDying()) return false;
        float damage = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, new DamageContainer(source, amount))).getContainer().getNewDamage();
        boolean cooling = invulnerableTime > 10;
        if (cooling && damage <= lastHurt) return false;
        health = Math.max(0, health - (cooling ? damage - lastHurt : damage));
        if (!cooling) invulnerableTime = 20;
        lastHurt = damage;
        if (isDeadOrDying()) NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }

    /**
     * A new instance simply replaces any held one of the same effect here; Minecraft can refuse
     * the effect and otherwise updates the existing instance.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.getEffect().value(), effect);
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public void swing(InteractionHand hand, boolean updateSelf) { swingingArm = hand; }

    /**
     * Any attribute is created on demand at its default here; Minecraft returns null for one the
     * entity does not have.
     */
    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
    public double getEyeY() { return getY() + getType().getHeight() * 0.85; }
    public ItemStack getProjectile(ItemStack weapon) { return ItemStack.EMPTY; }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override protected void readAdditionalSaveData(CompoundTag tag) {}
    @Override protected void addAdditionalSaveData(CompoundTag tag) {}
}
