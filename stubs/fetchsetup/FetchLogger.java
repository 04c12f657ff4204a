// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: where the client writes its log lines.
package fetchsetup;

public interface FetchLogger {
    void log(String message);

    void error(String message, Throwable error);
}
