// Stand-in for Minecraft's ChargedProjectiles: the ammunition a crossbow is loaded with.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ChargedProjectiles(List<ItemStack> getItems) {
    public static final ChargedProjectiles EMPTY = new ChargedProjectiles(List.of());

    /**
     * Copies the list but not its stacks, while Minecraft copies each stack.
     */
    public static ChargedProjectiles of(List<ItemStack> items) { return new ChargedProjectiles(List.copyOf(items)); }
    public boolean contains(Item item) { return getItems.stream().anyMatch(stack -> stack.is(item)); }
}
