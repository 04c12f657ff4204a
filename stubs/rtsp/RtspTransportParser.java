// Stands in for media3-exoplayer-rtsp's SessionDescriptionParser (not served here) under the name
// the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) hands a DESCRIBE reply's
// body to: the SDP lines "t=value", grouped by their type letter in the order they came.
package rtsp;

import collect.Headers;
import common.ParserException;

public final class RtspTransportParser {
    private RtspTransportParser() {
    }

    public static Headers parse(String sdp) throws ParserException {
        Headers lines = new Headers();
        for (String line : sdp.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw ParserException.createMalformed("Malformed SDP line: " + line, null);
            }
            lines.put(line.substring(0, 1), line.substring(2));
        }
        return lines;
    }
}
