/*
 * Singleton facade over LogBackend's static log helpers that drops every message unless enabled is
 * true; it starts false. Formatted variants call String.format with Locale.ENGLISH, so numbers
 * format the same under every device locale, and the formatting is skipped entirely while
 * disabled.
 */
package perf.log;

import java.util.Locale;

public final class PerfLogger {
    public static volatile PerfLogger instance;
    public final LogBackend backend = LogBackend.getInstance();
    public boolean enabled = false;

    /**
     * Double-checked locking: the volatile field makes the instance written inside the lock
     * visible to threads reading outside it.
     */
    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) instance = new PerfLogger();
            }
        }
        return instance;
    }

    public final void debug(String msg) {
        if (this.enabled) {
            LogBackend.debug(msg);
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (this.enabled) {
            // Format errors such as a missing argument throw only when enabled, since disabled
            // calls never format.
            String msg = String.format(Locale.ENGLISH, format, args);
            LogBackend.debug(msg);
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (this.enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            LogBackend.error(msg);
        }
    }

    public final void infoFormat(String format, Object... args) {
        if (this.enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            LogBackend.info(msg);
        }
    }

    public final void warn(String message) {
        if (this.enabled) {
            LogBackend.warn(message);
        }
    }

    public final void warnFormat(String format, Object... args) {
        if (this.enabled) {
            String msg = String.format(Locale.ENGLISH, format, args);
            LogBackend.warn(msg);
        }
    }
}
