package accessibility;

import android.os.Handler;
import android.os.Looper;

import app.backup.AccessState;
import app.backup.StringUtils;
import app.home.ToastHelper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * A system tweak run with root on a background thread, chosen by kind. The arguments passed to
 * launch/start/execute are the tweak's parameters:
 * <ul>
 * <li>0 (Boolean): the Play Store came to the front (true) or left it (false); on entry the
 * Google services the Play Store needs are enabled again;</li>
 * <li>1 (String process, String pattern): stops the system upgrade: ends the processes whose
 * command line holds the first argument and deletes downloaded files in the caches whose names
 * match the second;</li>
 * <li>2 (Boolean): blocks (true) or allows (false) the Play Store's self update;</li>
 * <li>3 (Boolean): runs the Google apps uninstall script when true;</li>
 * <li>5 (Integer): 6 makes this launcher the home activity, 5 forgets that choice.</li>
 * </ul>
 * The user-facing tweaks (2 and 3) report success or failure in a toast.
 */
public final class SystemTweakTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String PLAY_STORE = "com.android.vending";
    private static final String SELF_UPDATE_COMPONENT = PLAY_STORE + "/com.google.android.finsky.selfupdate.SelfUpdateService";
    private static final String[] DOWNLOAD_DIRS = {"/cache", "/data/cache", "/sdcard/Download"};

    public final int kind;

    public SystemTweakTask(int kind) {
        this.kind = kind;
    }

    public final void launch(Object... params) {
        EXECUTOR.execute(() -> {
            boolean ok = run(params);
            if (kind == 2 || kind == 3) {
                MAIN.post(() -> {
                    if (ok) {
                        ToastHelper.showSuccess(null);
                    } else {
                        ToastHelper.showError(null);
                    }
                });
            }
        });
    }

    public final void start(Object... params) {
        launch(params);
    }

    public final void execute(Object... params) {
        launch(params);
    }

    /**
     * Runs the tweak on the calling thread and answers whether every command succeeded. Without
     * root nothing is run.
     */
    public final boolean run(Object... params) {
        if (StringUtils.accessState != AccessState.AVAILABLE) {
            return false;
        }
        // Kotlin callers pass the parameter array as one element.
        if (params.length == 1 && params[0] instanceof Object[]) {
            params = (Object[]) params[0];
        }
        Object first = params.length > 0 ? params[0] : null;
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(first)) {
                    return StringUtils.enablePackage("com.google.android.gms", true)
                            & StringUtils.enablePackage("com.google.android.gsf", true);
                }
                return true;
            case 1:
                return stopUpgrade(first == null ? null : first.toString(),
                        params.length > 1 && params[1] != null ? params[1].toString() : null);
            case 2:
                return Boolean.TRUE.equals(first)
                        ? StringUtils.runShell("pm disable " + SELF_UPDATE_COMPONENT, true)
                        : StringUtils.runShell("pm enable " + SELF_UPDATE_COMPONENT, true);
            case 3: {
                if (!Boolean.TRUE.equals(first)) {
                    return true;
                }
                StringUtils utils = StringUtils.INSTANCE;
                if (!utils.remount(false)) {
                    return false;
                }
                boolean ok = StringUtils.runShell("sh /system/bin/gapps-uninstall.sh", true);
                return utils.remount(true) && ok;
            }
            case 5: {
                int value = first instanceof Number ? ((Number) first).intValue() : 5;
                if (value == 6) {
                    return StringUtils.runShell("cmd package set-home-activity com.zaldatra.projengmenu/com.zaldatra.projengmenu.ui.home.MainActivity", true);
                }
                return StringUtils.runShell("pm clear-package-preferred-activities com.zaldatra.projengmenu", true);
            }
            default:
                return false;
        }
    }

    private static boolean stopUpgrade(String process, String pattern) {
        boolean ok = true;
        if (process != null && !process.isEmpty()) {
            // pkill exits 1 when nothing matched, which is not a failure here.
            StringUtils.runShell("pkill -f '" + process.replace("'", "") + "'", true);
        }
        if (pattern != null && !pattern.isEmpty()) {
            Pattern regex = Pattern.compile(pattern);
            for (String dir : DOWNLOAD_DIRS) {
                File[] files = new File(dir).listFiles();
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    if (file.isFile() && regex.matcher(file.getName()).find()) {
                        ok &= StringUtils.runShell("rm -f '" + file.getAbsolutePath().replace("'", "") + "'", true);
                    }
                }
            }
        }
        return ok;
    }
}
