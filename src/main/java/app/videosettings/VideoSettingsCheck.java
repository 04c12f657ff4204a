/*
 * Pushes the noise reduction, deinterlace and zoom values held in one of three settings holders
 * out to the same sysfs files that ApplySettingsTask reads. kind picks the holder as it does
 * there: 0 and 1 select the two AspectRatio sources, and any other value selects VideoConfig. Each
 * write goes through writeSysfs, which runs a shell echo via StringUtils.runCommand. The boolean
 * result is true only when all three writes report success.
 */
package app.videosettings;

import android.text.TextUtils;

import app.backup.BackgroundTask;
import app.backup.MediaUtils;
import app.backup.StringUtils;
import app.glow.GlowMode;
import app.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class VideoSettingsCheck extends BackgroundTask {
    public final int kind;

    public VideoSettingsCheck(int i) {
        this.kind = i;
    }

    // Writes the value into the sysfs file through a shell "echo"; without force the
    // write only happens when MediaUtils.checkFile returns null.
    public static boolean writeSysfs(String value, String path, boolean force) {
        // A null value fails here, before the empty check. An empty string is logged and returns
        // false without touching the file.
        Intrinsics.checkNotNullParameter(value, "value");
        if (TextUtils.isEmpty(value)) {
            Timber.Forest logger = Timber.Forest;
            logger.getClass();
            Timber.w("Empty value, nothing written to %s", path);
            return false;
        }
        // A skipped write still returns true, so callers cannot tell skipped from written. false
        // comes only from an empty value or a failed command.
        if (force || MediaUtils.checkFile(path, value) == null) {
            if (!StringUtils.runCommand("echo " + value + " > " + path, true)) {
                return false;
            }
        }
        return true;
    }

    /**
     * This write is always forced, so the file's current content never suppresses it. true is
     * written as "1" and false as "0".
     */
    public static boolean writeSysfsBool(String str, boolean z) {
        return writeSysfs(z ? "1" : "0", str, true);
    }

    public static boolean writeZoom(VideoSettingsCheck videoSettingsCheck, int i) {
        // Integer.MIN_VALUE marks an unset zoom and yields false with a warning. Any other value,
        // such as 100, becomes "100" and takes the unforced, checkFile-gated path.
        if (i == Integer.MIN_VALUE) {
            Timber.Forest.getClass();
            Timber.w("No zoom value, nothing written", new Object[0]);
            return false;
        }
        return writeSysfs(String.valueOf(i), "/sys/class/video/zoom", false);
    }

    @Override // app.backup.BackgroundTask
    public final Object doInBackground(Object... objArr) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String[]) objArr, "action");
                AspectRatio aspectRatio = AspectRatio.getTvControlManager();
                Intrinsics.checkNotNull(aspectRatio);
                boolean noiseWritten = writeSysfsBool("/sys/module/di/parameters/nr2_en", aspectRatio.noiseReduction);
                AspectRatio aspectRatio2 = AspectRatio.getTvControlManager();
                Intrinsics.checkNotNull(aspectRatio2);
                // The non-short-circuit & makes every write run even after an earlier one fails.
                // bypass_all gets the inverse of deinterlace, so deinterlace true writes "0".
                boolean allWritten = noiseWritten & writeSysfsBool("/sys/module/di/parameters/bypass_all", !aspectRatio2.deinterlace);
                AspectRatio aspectRatio3 = AspectRatio.getTvControlManager();
                Intrinsics.checkNotNull(aspectRatio3);
                // For example, noiseReduction true, deinterlace true and zoom MIN_VALUE write "1"
                // and "0", but the task returns false because writeZoom refused.
                return Boolean.valueOf(allWritten & writeZoom(this, aspectRatio3.zoom));
            case 1:
                Intrinsics.checkNotNullParameter((String[]) objArr, "action");
                AspectRatio glowRatio = GlowMode.getAspectRatio();
                Intrinsics.checkNotNull(glowRatio);
                boolean glowNoiseWritten = writeSysfsBool("/sys/module/di/parameters/nr2_en", glowRatio.noiseReduction);
                AspectRatio glowRatio2 = GlowMode.getAspectRatio();
                Intrinsics.checkNotNull(glowRatio2);
                boolean glowAllWritten = glowNoiseWritten & writeSysfsBool("/sys/module/di/parameters/bypass_all", !glowRatio2.deinterlace);
                AspectRatio glowRatio3 = GlowMode.getAspectRatio();
                Intrinsics.checkNotNull(glowRatio3);
                return Boolean.valueOf(glowAllWritten & writeZoom(this, glowRatio3.zoom));
            default:
                Intrinsics.checkNotNullParameter((String[]) objArr, "action");
                VideoConfig config = Tasks.getVideoConfig();
                Intrinsics.checkNotNull(config);
                boolean configNoiseWritten = writeSysfsBool("/sys/module/di/parameters/nr2_en", config.noiseReduction);
                VideoConfig config2 = Tasks.getVideoConfig();
                Intrinsics.checkNotNull(config2);
                boolean configAllWritten = configNoiseWritten & writeSysfsBool("/sys/module/di/parameters/bypass_all", !config2.deinterlace);
                VideoConfig config3 = Tasks.getVideoConfig();
                Intrinsics.checkNotNull(config3);
                return Boolean.valueOf(configAllWritten & writeZoom(this, config3.zoom));
        }
    }

    @Override // app.backup.BackgroundTask
    public final void process(Object obj) {
        // The write result is not used.
    }
}
