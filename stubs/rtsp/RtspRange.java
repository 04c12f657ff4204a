// Stands in for media3-exoplayer-rtsp's RtspSessionTiming (not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reads from a PLAY reply's
// Range header ("npt=start-end", in seconds).
package rtsp;

import common.ParserException;

public final class RtspRange {
    public static final RtspRange DEFAULT = new RtspRange(0L, -9223372036854775807L);

    public final long startTimeMs;
    public final long stopTimeMs;

    public RtspRange(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public static RtspRange parse(String header) throws ParserException {
        String value = header.trim();
        if (!value.startsWith("npt=")) {
            throw ParserException.createMalformed(header, null);
        }
        String[] bounds = value.substring(4).split("-", -1);
        try {
            long start = bounds[0].equals("now") ? 0L : (long) (Double.parseDouble(bounds[0]) * 1000);
            long stop = bounds.length < 2 || bounds[1].isEmpty()
                    ? -9223372036854775807L : (long) (Double.parseDouble(bounds[1]) * 1000);
            return new RtspRange(start, stop);
        } catch (NumberFormatException e) {
            throw ParserException.createMalformed(header, e);
        }
    }
}
