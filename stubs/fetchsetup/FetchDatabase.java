// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: an outside store for the download records. The default is none, and then
// fetchcore.FetchLauncher keeps the records itself.
package fetchsetup;

import fetchcore.DownloadRequest;

public interface FetchDatabase {
    /** Called after each change of a download's state. */
    void save(DownloadRequest download);
}
