// Stands in for media3-exoplayer-rtsp's RtspTrackTiming.parseTrackTiming (not served here) under
// the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) calls: RTP-Info
// "url=...;seq=...;rtptime=...", tracks split by commas; a relative url resolves against the
// session URI.
package rtsp;

import android.net.Uri;
import collect.RtspBody;
import collect.StringList;
import common.ParserException;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits RTP-Info into tracks at commas and attributes at semicolons. A missing seq or rtptime
 * keeps its unset marker, other attribute names are ignored, and a track without url throws.
 */
public final class TrackTimingParser {
    private TrackTimingParser() {
    }

    public static RtspBody parse(Uri sessionUri, String rtpInfo) throws ParserException {
        List tracks = new ArrayList();
        for (String track : rtpInfo.split(",")) {
            Uri uri = null;
            int sequence = -1;
            long timestamp = -9223372036854775807L;
            for (String attribute : track.split(";")) {
                int equals = attribute.indexOf('=');
                if (equals < 0) {
                    throw ParserException.createMalformed(attribute, null);
                }
                String name = attribute.substring(0, equals).trim();
                String value = attribute.substring(equals + 1).trim();
                try {
                    if (name.equals("url")) {
                        Uri parsed = Uri.parse(value);
                        uri = parsed.isAbsolute() ? parsed
                                : Uri.withAppendedPath(sessionUri, value);
                    } else if (name.equals("seq")) {
                        sequence = Integer.parseInt(value);
                    } else if (name.equals("rtptime")) {
                        timestamp = Long.parseLong(value);
                    }
                } catch (NumberFormatException e) {
                    throw ParserException.createMalformed(attribute, e);
                }
            }
            if (uri == null) {
                throw ParserException.createMalformed(track, null);
            }
            tracks.add(new TrackTiming(uri, sequence, timestamp));
        }
        return new StringList(tracks);
    }
}
