// Stands in for a library type that R8 merged into app.ui.colors.ClickDispatcher (its default kind)
// and that could not be identified from the merged code (no registry name matches what it touches).
// It holds only the members that code reads; the app itself never reaches that kind (its only
// ClickDispatcher is kind 0, the colour swatch).
// Here: a process-wide recorder of UI events (type, code), written to logcat.
package B5;

import android.util.Log;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /** Records one event: its type (1 = click) and the action code. */
    public void log(int type, int code) {
        Log.d("Tracker", "event type " + type + ", code " + code);
    }
}
