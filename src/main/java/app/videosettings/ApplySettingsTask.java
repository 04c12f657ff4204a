/*
 * Pulls the video driver's noise reduction, deinterlace and zoom state from three sysfs files into
 * an in-memory settings holder, the reverse of what VideoSettingsCheck writes out. The three
 * switch branches run the same three reads and differ only in which holder receives them. Each
 * read stands alone: a missing, empty or unparsable file leaves that one field as it was, and the
 * other fields are still updated. process then calls refresh on the DisplayProfile when one was
 * given.
 */
package app.videosettings;

import app.backup.BackgroundTask;
import app.backup.MediaUtils;
import app.display.DisplayProfile;
import app.glow.GlowMode;
import app.tasks.Tasks;

import y7.j_2;

/**
 * Copies the current driver values into one settings holder chosen by kind. 0 uses
 * AspectRatio.getTvControlManager(), 1 uses GlowMode.getAspectRatio(), and any other value uses
 * Tasks.getVideoConfig(). process then refreshes the listener.
 */
public final class ApplySettingsTask extends BackgroundTask {
    /**
     * Fixed at construction. 0 and 1 pick the two AspectRatio sources, and every other value, such
     * as 2 or -1, falls to the VideoConfig branch.
     */
    public final int kind;
    /**
     * May be null, in which case process does nothing.
     */
    public final DisplayProfile listener;

    /**
     * The parameters come profile first and kind second, the reverse of the field order above.
     */
    public ApplySettingsTask(DisplayProfile displayProfile, int i) {
        this.kind = i;
        this.listener = displayProfile;
    }

    // Reads the current noise reduction, deinterlace and zoom values from sysfs
    // into the settings object selected by kind; unparsable values are skipped.
    @Override // app.backup.BackgroundTask
    public final Object doInBackground(Object... objArr) {
        switch (this.kind) {
            case 0: {
                j_2.e("action", (String[]) objArr);
                // nr2_en becomes a flag: a parsed 1 sets noiseReduction true, and any other
                // integer, such as 0 or 2, sets it false.
                String noiseReduction = MediaUtils.readFile("/sys/module/di/parameters/nr2_en", null);
                if (noiseReduction != null && noiseReduction.length() != 0) {
                    // The catch takes any Exception from the whole block, so text like "abc" skips
                    // only this field and the bypass_all read still runs.
                    try {
                        int value = Integer.parseInt(noiseReduction);
                        // The holder is fetched again for every field rather than once per run.
                        AspectRatio aspectRatio = AspectRatio.getTvControlManager();
                        j_2.b(aspectRatio);
                        aspectRatio.noiseReduction = value == 1;
                    } catch (Exception e) {
                    }
                }
                // The mapping is inverted: a parsed 0 sets deinterlace true, and 1 or any other
                // integer sets it false.
                String bypass = MediaUtils.readFile("/sys/module/di/parameters/bypass_all", null);
                if (bypass != null && bypass.length() != 0) {
                    try {
                        int value = Integer.parseInt(bypass);
                        AspectRatio aspectRatio = AspectRatio.getTvControlManager();
                        j_2.b(aspectRatio);
                        aspectRatio.deinterlace = value == 0;
                    } catch (Exception e) {
                    }
                }
                // The zoom is copied as the raw integer with no range check, so "110" becomes 110.
                String zoom = MediaUtils.readFile("/sys/class/video/zoom", null);
                if (zoom != null && zoom.length() != 0) {
                    try {
                        int value = Integer.parseInt(zoom);
                        AspectRatio aspectRatio = AspectRatio.getTvControlManager();
                        j_2.b(aspectRatio);
                        aspectRatio.zoom = value;
                    } catch (Exception e) {
                    }
                }
                // TRUE comes back even when every read was skipped, so the result says nothing
                // about failures.
                return Boolean.TRUE;
            }
            case 1: {
                j_2.e("action", (String[]) objArr);
                String noiseReduction = MediaUtils.readFile("/sys/module/di/parameters/nr2_en", null);
                if (noiseReduction != null && noiseReduction.length() != 0) {
                    try {
                        int value = Integer.parseInt(noiseReduction);
                        // Same three reads and mappings as kind 0, but the target is GlowMode's
                        // AspectRatio.
                        AspectRatio aspectRatio = GlowMode.getAspectRatio();
                        j_2.b(aspectRatio);
                        aspectRatio.noiseReduction = value == 1;
                    } catch (Exception e) {
                    }
                }
                String bypass = MediaUtils.readFile("/sys/module/di/parameters/bypass_all", null);
                if (bypass != null && bypass.length() != 0) {
                    try {
                        int value = Integer.parseInt(bypass);
                        AspectRatio aspectRatio = GlowMode.getAspectRatio();
                        j_2.b(aspectRatio);
                        aspectRatio.deinterlace = value == 0;
                    } catch (Exception e) {
                    }
                }
                String zoom = MediaUtils.readFile("/sys/class/video/zoom", null);
                if (zoom != null && zoom.length() != 0) {
                    try {
                        int value = Integer.parseInt(zoom);
                        AspectRatio aspectRatio = GlowMode.getAspectRatio();
                        j_2.b(aspectRatio);
                        aspectRatio.zoom = value;
                    } catch (Exception e) {
                    }
                }
                return Boolean.TRUE;
            }
            default: {
                j_2.e("action", (String[]) objArr);
                String noiseReduction = MediaUtils.readFile("/sys/module/di/parameters/nr2_en", null);
                if (noiseReduction != null && noiseReduction.length() != 0) {
                    try {
                        int value = Integer.parseInt(noiseReduction);
                        // The default branch writes into a VideoConfig from Tasks.getVideoConfig()
                        // rather than an AspectRatio, with the same field mappings.
                        VideoConfig config = Tasks.getVideoConfig();
                        j_2.b(config);
                        config.noiseReduction = value == 1;
                    } catch (Exception e) {
                    }
                }
                String bypass = MediaUtils.readFile("/sys/module/di/parameters/bypass_all", null);
                if (bypass != null && bypass.length() != 0) {
                    try {
                        int value = Integer.parseInt(bypass);
                        VideoConfig config = Tasks.getVideoConfig();
                        j_2.b(config);
                        config.deinterlace = value == 0;
                    } catch (Exception e) {
                    }
                }
                String zoom = MediaUtils.readFile("/sys/class/video/zoom", null);
                if (zoom != null && zoom.length() != 0) {
                    try {
                        int value = Integer.parseInt(zoom);
                        VideoConfig config = Tasks.getVideoConfig();
                        j_2.b(config);
                        config.zoom = value;
                    } catch (Exception e) {
                    }
                }
                return Boolean.TRUE;
            }
        }
    }

    @Override // app.backup.BackgroundTask
    public final void process(Object obj) {
        // obj is not read, so the refresh happens the same way for any result.
        DisplayProfile displayProfile = this.listener;
        if (displayProfile != null) {
            displayProfile.refresh();
        }
    }
}
