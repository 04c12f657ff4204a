// Stands in for media3's performance-point check under the name the decompiled app.support.SupportUtils
// imports (media.PerformanceUtil, API 29): the point an AVC decoder is asked to cover is the served media3's,
// 1280x720 at 60 frames a second.
package media;

import android.media.MediaCodecInfo;

public final class PerformanceUtil {
    private PerformanceUtil() {
    }

    /** Nothing to set up: the point needs no state. */
    public static void init() {
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
}
