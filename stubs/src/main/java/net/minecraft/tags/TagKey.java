// Stand-in for Minecraft's TagKey: a tag read from data/<namespace>/tags/<registry>/<path>.json on the class path.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /**
     * Reads membership straight from JSON on the class path and caches it for good, whereas
     * Minecraft binds tags from data packs on reload and has no such lookup.
     */
    public boolean contains(ResourceLocation id) { return id != null && values(registry.location().getPath(), location).contains(id); }

    // A missing tag file is an empty tag; "#namespace:path" entries pull in another tag
    private static Set<ResourceLocation> values(String dir, ResourceLocation tag) {
        String file = "data/" + tag.getNamespace() + "/tags/" + dir + "/" + tag.getPath() + ".json";
        Set<ResourceLocation> cached = LOADED.get(file);
        if (cached != null) return cached;
        Set<ResourceLocation> set = new HashSet<>();
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
            if (in != null) for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
                String s = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                if (s.startsWith("#")) set.addAll(values(dir, ResourceLocation.parse(s.substring(1))));
                else set.add(ResourceLocation.parse(s));
            }
        } catch (java.io.IOException ex) { throw new java.io.UncheckedIOException(ex); }
        LOADED.put(file, set);
        return set;
    }
}
