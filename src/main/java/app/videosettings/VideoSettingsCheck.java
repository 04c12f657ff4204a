package app.videosettings;

import android.text.TextUtils;

import app.backup.BackgroundTask;
import app.backup.MediaUtils;
import app.backup.StringUtils;
import app.glow.GlowMode;
import app.support.SupportUtils;
import app.tasks.Tasks;

import y7.j_2;

/**
 * Reverse of ApplySettingsTask: pushes the chosen holder's values out to sysfs. The result is TRUE
 * only when all three writes report success.
 */
public final class VideoSettingsCheck extends BackgroundTask {
    public final int kind;

    public VideoSettingsCheck(int i) {
        this.kind = i;
    }

    // Writes the value into the sysfs file through a shell "echo"; without force the
    // write only happens when MediaUtils.checkFile returns null.
    public static boolean writeSysfs(String value, String path, boolean force) {
        j_2.e("value", value);
        // A null or empty value is logged and counts as a failure, and the file is not touched.
        if (TextUtils.isEmpty(value)) {
            D8.a_2 logger = D8.b_2.a;
            logger.getClass();
            D8.a_2.i(new Object[0]);
            return false;
        }
        // force skips the checkFile test. The two flag writes are forced, while zoom is not.
        if (force || MediaUtils.checkFile(path, value) == null) {
            // A false result from runCommand is reported as a failed write.
            if (!StringUtils.runCommand("echo " + value + " > " + path, true)) {
                return false;
            }
        }
        return true;
    }

    public static boolean writeSysfsBool(String str, boolean z) {
        // true is written as "1" and false as "0", always forced.
        return writeSysfs(z ? "1" : "0", str, true);
    }

    public static boolean writeZoom(VideoSettingsCheck videoSettingsCheck, int i) {
        // Integer.MIN_VALUE is rejected: it is logged, nothing is written, and the result is
        // false.
        if (i == Integer.MIN_VALUE) {
            D8.b_2.a.getClass();
            D8.a_2.i(new Object[0]);
            return false;
        }
        return writeSysfs(String.valueOf(i), "/sys/class/video/zoom", false);
    }

    @Override // app.backup.BackgroundTask
    public final Object run(Object[] objArr) {
        switch (this.kind) {
            case 0:
                j_2.e("action", (String[]) objArr);
                AspectRatio aspectRatio = SupportUtils.getTvControlManager();
                j_2.b(aspectRatio);
                boolean noiseWritten = writeSysfsBool("/sys/module/di/parameters/nr2_en", aspectRatio.noiseReduction);
                AspectRatio aspectRatio2 = SupportUtils.getTvControlManager();
                j_2.b(aspectRatio2);
                // The non-short-circuit & still runs every write after an earlier one fails.
                // bypass_all gets the negation of deinterlace, mirroring the read side.
                boolean allWritten = noiseWritten & writeSysfsBool("/sys/module/di/parameters/bypass_all", !aspectRatio2.deinterlace);
                AspectRatio aspectRatio3 = SupportUtils.getTvControlManager();
                j_2.b(aspectRatio3);
                return Boolean.valueOf(allWritten & writeZoom(this, aspectRatio3.zoom));
            case 1:
                j_2.e("action", (String[]) objArr);
                AspectRatio glowRatio = GlowMode.getAspectRatio();
                j_2.b(glowRatio);
                boolean glowNoiseWritten = writeSysfsBool("/sys/module/di/parameters/nr2_en", glowRatio.noiseReduction);
                AspectRatio glowRatio2 = GlowMode.getAspectRatio();
                j_2.b(glowRatio2);
                boolean glowAllWritten = glowNoiseWritten & writeSysfsBool("/sys/module/di/parameters/bypass_all", !glowRatio2.deinterlace);
                AspectRatio glowRatio3 = GlowMode.getAspectRatio();
                j_2.b(glowRatio3);
                return Boolean.valueOf(glowAllWritten & writeZoom(this, glowRatio3.zoom));
            default:
                j_2.e("action", (String[]) objArr);
                VideoConfig config = Tasks.getVideoConfig();
                j_2.b(config);
                boolean configNoiseWritten = writeSysfsBool("/sys/module/di/parameters/nr2_en", config.noiseReduction);
                VideoConfig config2 = Tasks.getVideoConfig();
                j_2.b(config2);
                boolean configAllWritten = configNoiseWritten & writeSysfsBool("/sys/module/di/parameters/bypass_all", !config2.deinterlace);
                VideoConfig config3 = Tasks.getVideoConfig();
                j_2.b(config3);
                return Boolean.valueOf(configAllWritten & writeZoom(this, config3.zoom));
        }
    }

    @Override // app.backup.BackgroundTask
    public final void process(Object obj) {
        // The write result is not used.
    }
}
