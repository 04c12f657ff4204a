/*
 * Pairs an end time with an interpolation flag for queueInputBuffer; UNSET uses false and the
 * sentinel time.
 */
package app.subtitle;

public final class SubtitleDecodeOptions {
    public static final SubtitleDecodeOptions UNSET = new SubtitleDecodeOptions(false, -9223372036854775807L);
    public final long timeUs;
    public final boolean flag;

    public SubtitleDecodeOptions(boolean isInterpolated, long endTimeUs) {
        this.timeUs = endTimeUs;
        this.flag = isInterpolated;
    }
}
