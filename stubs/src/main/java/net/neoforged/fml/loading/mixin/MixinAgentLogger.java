// Stand-in for NeoForge's mixin loading: Mixin's logger, INFO and above to stderr (stdout is Surefire's channel)
package net.neoforged.fml.loading.mixin;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

public class MixinAgentLogger extends LoggerAdapterAbstract {
    public MixinAgentLogger(String name) { super(name); }
    @Override public String getType() { return "stderr"; }
    @Override public void catching(Level level, Throwable t) { log(level, "Catching " + t, t); }
    @Override public <T extends Throwable> T throwing(T t) { log(Level.WARN, "Throwing " + t, t); return t; }

    @Override
    public void log(Level level, String message, Object... params) {
        // Level runs FATAL to TRACE, so this drops DEBUG and TRACE.
        if (level.ordinal() > Level.INFO.ordinal()) return;
        FormattedMessage formatted = new FormattedMessage(message, params);
        log(level, formatted.getMessage(), formatted.hasThrowable() ? formatted.getThrowable() : null);
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (level.ordinal() > Level.INFO.ordinal()) return;
        System.err.println("[" + getId() + "/" + level + "] " + message);
        if (t != null) t.printStackTrace();
    }
}
