// Stand-in for NeoForge's ModConfigSpec: commented values with defaults, read from and written to a TOML file with
// night-config. A missing file is written with the defaults; a value that is missing, of the wrong type or out of
// range is reset to its default by night-config's spec correction, which also drops entries that
// the spec doesn't name, and written back.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ModConfigSpec {
    private final ConfigSpec spec;
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(ConfigSpec spec, List<ConfigValue<?>> values) {
        this.spec = spec;
        this.values = values;
    }

    public void load(Path file) {
        try {
            CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
            TomlFormat.instance().createParser().parse(file, config, ParsingMode.REPLACE, FileNotFoundAction.READ_NOTHING);
            // correct returns how many values it reset or removed.
            boolean corrected = spec.correct(config) > 0;
            for (ConfigValue<?> v : values) {
                config.setComment(v.path, v.comment);
                v.value = config.get(v.path);
            }
            // Only a corrected file is written, so the comments set above reach disk only then.
            if (corrected) {
                Files.createDirectories(file.getParent());
                TomlFormat.instance().createWriter().write(config, file, WritingMode.REPLACE);
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static class Builder {
        // Kept in definition order, in which the correction adds the missing values
        private final ConfigSpec spec = new ConfigSpec(TomlFormat.newConfig(LinkedHashMap::new));
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            // The leading space makes the written line read "# text".
            this.comment = " " + comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            spec.define(path, defaultValue);
            return add(new BooleanValue(path, comment));
        }

        // Not spec.defineInRange, which takes a float within the range for an int
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            spec.define(path, defaultValue, v -> v instanceof Integer i && i >= min && i <= max);
            return add(new IntValue(path, comment + "\n Range: " + min + " ~ " + max));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(spec, List.copyOf(values)); }
    }

    public static class ConfigValue<T> {
        private final String path, comment;
        private Object value;

        ConfigValue(String path, String comment) {
            this.path = path;
            this.comment = comment;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return (T) value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, String comment) { super(path, comment); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, String comment) { super(path, comment); }
    }
}
