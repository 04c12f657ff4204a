// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the default logger, writing to logcat under its name (the tag); app.dispatch.DispatchTask
// also logs with debug.
package fetchutil;

import android.util.Log;

import fetchsetup.FetchLogger;

public class Logger2 implements FetchLogger {
    public String name;

    public Logger2(String name) {
        this.name = name;
    }

    @Override
    public void log(String message) {
        Log.d(name, message);
    }

    public void debug(String message) {
        log(message);
    }

    @Override
    public void error(String message, Throwable error) {
        Log.e(name, message, error);
    }
}
