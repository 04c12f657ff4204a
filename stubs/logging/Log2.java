// Stand-in for Timber's shared log facade instance (timber.log.Timber.Forest) under the minified name the
// decompiled code imports (logging.Log2); see Logger2.
package logging;

import timber.log.Timber;

public final class Log2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final Logger2 logger = INSTANCE;

    public static void logInfo(Object... args) {
        Timber.i(Logger2.text(args));
    }
}
