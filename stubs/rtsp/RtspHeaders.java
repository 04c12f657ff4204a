// Stands in for media3-exoplayer-rtsp's RtspHeaders (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) reads: the headers of an RTSP message,
// names in their standard spelling; get gives a name's last value.
package rtsp;

import collect.Headers;
import collect.StringList;
import holders.Holder;

public final class RtspHeaders {
    private static final String[] STANDARD_NAMES = {
        "Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
        "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
        "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate",
        "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session",
        "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"
    };

    public final Headers namesAndValues;

    public RtspHeaders(Holder builder) {
        this.namesAndValues = builder.headers;
    }

    public static String convertToStandardHeaderName(String name) {
        for (String standard : STANDARD_NAMES) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        return name;
    }

    public String get(String name) {
        StringList values = namesAndValues.get(convertToStandardHeaderName(name));
        return values.isEmpty() ? null : (String) values.get(values.size() - 1);
    }

    public Headers asMultiMap() {
        return namesAndValues;
    }
}
