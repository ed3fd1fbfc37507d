// Stand-in for Minecraft's CompoundTag: named values, such as an entity's save data.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void putShort(String key, short value) { values.put(key, value); }
    public short getShort(String key) { return values.get(key) instanceof Short s ? s : 0; }
}
