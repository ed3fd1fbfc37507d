// Stand-in for Minecraft's AttributeInstance: an entity's base value of an attribute.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute) { baseValue = attribute.value().defaultValue(); }
    public void setBaseValue(double value) { baseValue = value; }
    /**
     * No modifiers apply; Minecraft's adds them to the base.
     */
    public double getValue() { return baseValue; }
}
