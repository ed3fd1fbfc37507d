// Stand-in for NeoForge's mixin loading: Mixin's global property store, a plain map
package net.neoforged.fml.loading.mixin;

import java.util.HashMap;
import java.util.Map;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class MixinAgentProperties implements IGlobalPropertyService {
    /**
     * A record, so keys resolved from the same name are equal map keys.
     */
    private record Key(String name) implements IPropertyKey {}

    private final Map<IPropertyKey, Object> values = new HashMap<>();

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public synchronized void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
    @Override @SuppressWarnings("unchecked") public synchronized <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
    @Override @SuppressWarnings("unchecked") public synchronized <T> T getProperty(IPropertyKey key, T fallback) { return values.containsKey(key) ? (T) values.get(key) : fallback; }
    @Override public synchronized String getPropertyString(IPropertyKey key, String fallback) { Object v = values.get(key); return v != null ? v.toString() : fallback; }
}
