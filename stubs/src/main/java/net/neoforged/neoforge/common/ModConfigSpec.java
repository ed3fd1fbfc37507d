// Stand-in for NeoForge's ModConfigSpec: commented values with defaults, read from and written to a TOML file with
// night-config. A missing file is written with the defaults; a value that is missing, of the wrong type or out of
// range is reset to its default and written back.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void load(Path file) {
        Config.setInsertionOrderPreserved(true);
        try {
            boolean exists = Files.exists(file), changed = !exists;
            CommentedConfig config = exists ? TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR) : TomlFormat.newConfig(LinkedHashMap::new);
            for (ConfigValue<?> v : values) {
                if (!v.valid.test(config.get(v.path))) {
                    config.set(v.path, v.defaultValue);
                    changed = true;
                }
                config.setComment(v.path, v.comment);
                v.value = config.get(v.path);
            }
            if (changed) {
                Files.createDirectories(file.getParent());
                TomlFormat.instance().createWriter().write(config, file, WritingMode.REPLACE);
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = " " + comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue, comment, v -> v instanceof Boolean));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, comment + "\n Range: " + min + " ~ " + max, v -> v instanceof Integer i && i >= min && i <= max));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> {
        private final String path, comment;
        private final T defaultValue;
        private final Predicate<Object> valid;
        private Object value;

        ConfigValue(String path, T defaultValue, String comment, Predicate<Object> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.valid = valid;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return (T) value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue, String comment, Predicate<Object> valid) {
            super(path, defaultValue, comment, valid);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, String comment, Predicate<Object> valid) { super(path, defaultValue, comment, valid); }
    }
}
