// Stand-in for Minecraft's TrimPattern, with the JSON form that its codec writes.
package net.minecraft.world.item.armortrim;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public record TrimPattern(ResourceLocation assetId, Holder<Item> templateItem, Component description, boolean decal) {
    /**
     * A one-way function to JSON here, where Minecraft's DIRECT_CODEC is a Codec that can also
     * decode.
     */
    public static final Function<TrimPattern, JsonElement> DIRECT_CODEC = pattern -> {
        JsonObject json = new JsonObject(), description = new JsonObject();
        json.addProperty("asset_id", pattern.assetId.toString());
        description.addProperty(pattern.description.translatable() ? "translate" : "text", pattern.description.text());
        json.add("description", description);
        json.addProperty("template_item", BuiltInRegistries.ITEM.getKey(pattern.templateItem.value()).toString());
        json.addProperty("decal", pattern.decal);
        return json;
    };
}
