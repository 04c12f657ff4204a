// Stands in for an Iconics (com.mikepenz:iconics-*, not served here) type that R8 renamed:
// IconicsLogger. Read only by app.ui.colors.MappingFunction kind 2 (Iconics' XML attribute applier,
// merged into that class), which the app never reaches.
package a6;

import android.util.Log;

/** Where Iconics reports problems. */
public interface Logger {
    /** Writes to logcat as a warning, the Iconics default. */
    Logger DEFAULT = (tag, message, error) -> Log.w(tag, message, error);

    void log(String tag, String message, Throwable error);
}
