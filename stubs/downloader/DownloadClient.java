// Stands in for fetch2's Downloader (the HTTP client, not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) requests a slice with.
package downloader;

import core.Response;
import fetch.InterruptMonitor;
import model.ServerRequest;

public interface DownloadClient {
    Response execute(ServerRequest request, InterruptMonitor interruptMonitor) throws Exception;

    void onRequestStarted(ServerRequest request);

    void disconnect(Response response) throws Exception;
}
