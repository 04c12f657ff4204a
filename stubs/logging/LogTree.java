// Stand-in for Timber's log facade under the minified name the decompiled code imports (logging.LogTree);
// the build dropped the messages, so each call hands its arguments on to Timber.
package logging;

import timber.log.Timber;

public final class LogTree {
    public static void log(Object... args) {
        Timber.w(Logger2.text(args));
    }

    public static void report(Object... args) {
        Timber.e(Logger2.text(args));
    }

    public static void info(Object... args) {
        Timber.i(Logger2.text(args));
    }
}
