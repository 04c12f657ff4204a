package app.display;

/**
 * Told by app.videosettings.ApplySettingsTask once the driver's current values (noise reduction,
 * deinterlacing, zoom) are read into their holder, so the screen that shows them can refresh.
 */
public interface DisplayProfile {
    void refresh();
}
