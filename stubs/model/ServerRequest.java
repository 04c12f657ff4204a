// Stands in for a minified class into which R8 merged fetch2's Downloader.ServerRequest (not served
// here: the id, URL, headers, file and method of a request to the server) with datatransport's
// TransportImpl's context (context), under the name the decompiled app.dispatch.DispatchTask (an R8
// merge of library roles) reads.
package model;

import java.util.Map;

public class ServerRequest {
    public final Object context;
    public final int id;
    public final String url;
    public final Map headers;
    public final String file;
    public final String requestMethod;
    public final int segment;

    public ServerRequest(Object context) {
        this(context, 0, null, null, null, null, 0);
    }

    public ServerRequest(Object context, int id, String url, Map headers, String file, String requestMethod,
            int segment) {
        this.context = context;
        this.id = id;
        this.url = url;
        this.headers = headers;
        this.file = file;
        this.requestMethod = requestMethod;
        this.segment = segment;
    }
}
