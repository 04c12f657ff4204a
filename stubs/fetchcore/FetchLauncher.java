// Stands in for a part of fetch2 (the download library, not served) that R8 inlined into
// app.factory.ObjectFactory kind 21 (the InstallAppsActivity download client).
// Here: the download records, by id.
package fetchcore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FetchLauncher {
    public final FetchConfig config;
    private final LinkedHashMap<Integer, DownloadRequest> records = new LinkedHashMap<>();

    public FetchLauncher(FetchConfig config) {
        this.config = config;
    }

    /** Gives the download a new id and records it as queued. */
    public synchronized DownloadRequest add(DownloadRequest download) {
        download.id = config.ids.next();
        download.status = DownloadRequest.STATUS_QUEUED;
        records.put(download.id, download);
        return download;
    }

    public synchronized DownloadRequest get(int id) {
        return records.get(id);
    }

    public synchronized List<DownloadRequest> getAll() {
        return new ArrayList<>(records.values());
    }
}
