// Stands in for fetch2's FetchUtils (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) calls: the request for a byte range of a
// download (method GET when none is given; the mask says which arguments took their defaults) and
// the path of a slice's progress file.
package fetchutil;

import java.util.HashMap;
import java.util.Map;
import model.DownloadRequest;
import model.ServerRequest;

public final class FetchUtils {
    private FetchUtils() {
    }

    public static ServerRequest createRequest(DownloadRequest download, long rangeStart, long rangeEnd,
            String requestMethod, int segment, int defaultsMask) {
        Map headers = new HashMap(download.headers);
        headers.put("Range", "bytes=" + rangeStart + "-" + (rangeEnd < 0 ? "" : String.valueOf(rangeEnd)));
        String method = (defaultsMask & 8) != 0 || requestMethod == null ? "GET" : requestMethod;
        return new ServerRequest(null, download.id, download.url, headers, download.file, method, segment);
    }

    public static String sliceInfoPath(String tempDir, int downloadId, int position) {
        return tempDir + "/" + downloadId + "." + position + ".data";
    }
}
