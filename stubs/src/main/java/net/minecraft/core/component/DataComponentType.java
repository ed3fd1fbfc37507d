// Stand-in for Minecraft's DataComponentType: the key of an item stack's component.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
