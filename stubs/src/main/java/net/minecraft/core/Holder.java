// Stand-in for Minecraft's Holder: a value, or a key whose value is bound later.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return () -> value; }

    class Reference<T> implements Holder<T> {
        private T value;

        /**
         * The key is dropped; Minecraft's Reference keeps it.
         */
        public Reference(ResourceKey<T> key, T value) { this.value = value; }

        @Override
        public T value() { return value; }
    }
}
