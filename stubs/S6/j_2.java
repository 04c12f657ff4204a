// Stands in for fetch2's Request (com.tonyodev.fetch2; the library is not served) under the
// minified name and fields InstallAppsActivity uses: E the request headers, F its priority,
// G the networks it may run on. It is the download record of the fetch2 stand-in
// (fetchcore.DownloadRequest), so fetching.FetchManager.enqueue takes it.
package S6;

import fetchcore.DownloadRequest;

import java.util.Map;

public class j_2 extends DownloadRequest {
    /** The headers sent with the request (the record's own map). */
    public final Map<String, String> E = headers;
    public g_2 F = g_2.NORMAL;
    public f_2 G = f_2.ALL;

    public j_2(String url, String file) {
        super(url, file);
    }
}
