// Stand-in for Minecraft's Tiers: the tool tiers and their attack damage bonus.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * WOOD and STONE are absent; these bonuses match Minecraft's.
     */
    GOLD(0), IRON(2), DIAMOND(3), NETHERITE(4);

    private final float damage;

    Tiers(float damage) { this.damage = damage; }

    @Override
    public float getAttackDamageBonus() { return damage; }
}
