// Stand-in for Timber's log facade (timber.log.Timber.Forest) under the minified name the decompiled code
// imports (logging.Logger2). The build dropped the messages, so each call hands its arguments on to Timber
// at the level its name gives.
package logging;

import java.util.Arrays;

import timber.log.Timber;

public class Logger2 {
    static String text(Object... args) {
        return Arrays.deepToString(args);
    }

    public static void error(Object... args) {
        Timber.e(text(args));
    }

    public static void logError(Object... args) {
        Timber.e(text(args));
    }

    public static void warn(Object... args) {
        Timber.w(text(args));
    }

    public static void log(Object... args) {
        Timber.d(text(args));
    }

    /** The call through the shared instance (Log2.logger) whose message the build dropped entirely. */
    public void log() {
        Timber.d(text());
    }

    public static void logPackage(Object... args) {
        Timber.i(text(args));
    }

    public static void logLocale(Object... args) {
        Timber.i(text(args));
    }
}
