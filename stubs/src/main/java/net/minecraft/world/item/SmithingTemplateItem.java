// Stand-in for Minecraft's SmithingTemplateItem.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class SmithingTemplateItem extends Item {
    private SmithingTemplateItem(Properties properties) { super(properties); }

    /**
     * The pattern is ignored here; Minecraft's factory builds the template's description from it.
     */
    public static SmithingTemplateItem createArmorTrimTemplate(ResourceLocation pattern) {
        return new SmithingTemplateItem(new Properties());
    }
}
