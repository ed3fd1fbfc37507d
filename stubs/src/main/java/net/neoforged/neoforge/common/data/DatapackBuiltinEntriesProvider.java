// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: runs each registry's bootstrap and writes the entries of
// the given namespaces to data/<namespace>/<registry>/<path>.json.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.armortrim.TrimPattern;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    /**
     * Only trim patterns have an encoder here, so only their entries can be written. NeoForge
     * encodes the entries of every datapack registry with that registry's codec.
     */
    private static final Map<ResourceKey<? extends Registry<?>>, Function<?, JsonElement>> CODECS = Map.of(Registries.TRIM_PATTERN, TrimPattern.DIRECT_CODEC);
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompletableFuture<?> run() {
        return registries.thenAccept(lookup -> builder.entries.forEach((registry, bootstrap) -> ((RegistrySetBuilder.RegistryBootstrap) bootstrap).run((key, value) -> {
            ResourceKey<?> k = (ResourceKey<?>) key;
            if (modIds.contains(k.location().getNamespace())) {
                Path file = output.getOutputFolder().resolve("data/" + k.location().getNamespace() + "/" + registry.location().getPath() + "/" + k.location().getPath() + ".json");
                try {
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(((Function) CODECS.get(registry)).apply(value)) + "\n");
                } catch (IOException e) { throw new UncheckedIOException(e); }
            }
            return new Holder.Reference(k, value);
        })));
    }
}
