/*
 * Declares item tag keys in the mod namespace. CLEAVER_ITEMS names the tag
 * bingus_smp_content:cleaver_items, whose members come from tag data rather than from this code.
 */
package net.oblaria.bingus_smp_content.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static class Items {
        public static final TagKey<Item> CLEAVER_ITEMS = createTag("cleaver_items");

        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("bingus_smp_content", name));
        }
    }
}
