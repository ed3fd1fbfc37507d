// Stand-in for Minecraft's PotionBrewing: the potion mixes, built from the registered recipes.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class PotionBrewing {
    private final List<Mix> mixes;

    private record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {}
    private PotionBrewing(List<Mix> mixes) { this.mixes = mixes; }

    // What brewing the ingredient into the potion gives
    public Optional<Holder<Potion>> mix(Item ingredient, Holder<Potion> potion) {
        return mixes.stream().filter(m -> m.ingredient == ingredient && m.from.value() == potion.value()).map(Mix::to).findFirst();
    }

    public static class Builder {
        private final List<Mix> mixes = new ArrayList<>();

        public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) { mixes.add(new Mix(from, ingredient, to)); }
        public PotionBrewing build() { return new PotionBrewing(List.copyOf(mixes)); }
    }
}
