// Stand-in for NeoForge's ModConfig: a registered config spec and the file it lives in.
package net.neoforged.fml.config;

import java.util.Locale;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type getType, ModConfigSpec getSpec, ModContainer container) {
    public String getFileName() { return container.getModId() + "-" + getType.name().toLowerCase(Locale.ROOT) + ".toml"; }
    /**
     * Only COMMON here; NeoForge also has CLIENT, SERVER and STARTUP.
     */
    public enum Type { COMMON }
}
