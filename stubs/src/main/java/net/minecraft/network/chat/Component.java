// Stand-in for Minecraft's Component: literal or translatable text.
package net.minecraft.network.chat;

public record Component(String text, boolean translatable) {
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
}
