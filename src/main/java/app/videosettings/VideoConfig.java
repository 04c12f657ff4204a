package app.videosettings;

/**
 * A saved set of the Amlogic video driver's picture settings (see {@link AspectRatio}): noise
 * reduction, deinterlacing and zoom. The holder that {@code Tasks.getVideoConfig()} keeps.
 */
public final class VideoConfig {
    public boolean noiseReduction;
    public boolean deinterlace;
    public int zoom;
}
