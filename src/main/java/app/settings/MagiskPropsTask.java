/*
 * Installs or removes a boot-time shell script that overrides system properties with resetprop.
 * With install true it writes the script to a temp file and copies it into the Magisk
 * post-fs-data.d and service.d folders under /sbin/.magisk, falling back to /data/adb when either
 * copy fails. It then makes both copies mode 755 and returns 1 or 0. With install false it deletes
 * both copies, trying the same two locations, and returns -1 or 0. process turns 1 or -1 into a
 * success toast and anything else into an error toast.
 */
package app.settings;

import kotlin.text.StringsKt;

import app.backup.BackgroundTask;
import app.backup.MediaUtils;
import app.backup.StringUtils;


import android.text.TextUtils;

import com.zaldatra.projengmenu.ui.guidedActions.activities.system.SystemActionActivity;

import app.home.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MagiskPropsTask extends BackgroundTask {
    /**
     * Each element is a String[] whose index 0 is the property name and index 1 its value; an
     * empty or null value means the property is deleted.
     */
    public final List mPropsList;
    public final String mScriptName;

    public MagiskPropsTask(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "mScriptName");
        Intrinsics.checkNotNullParameter(list, "mPropsList");
        this.mScriptName = str;
        this.mPropsList = list;
    }

    @Override
    public final Object doInBackground(Object... args) {
        Boolean[] install = (Boolean[]) args;
        Intrinsics.checkNotNullParameter(install, "install");
        // Example: entries {ro.a, 1} and {ro.b, ""} add the lines resetprop ro.a 1 and resetprop
        // --delete ro.b after this header.
        StringBuilder sb = new StringBuilder("#!/system/bin/sh\n# Magisk Props overrides");
        for (Object entry : this.mPropsList) {
            String[] prop = (String[]) entry;
            if (TextUtils.isEmpty(prop[1])) {
                sb.append("\nresetprop --delete " + prop[0]);
            } else {
                sb.append("\nresetprop " + prop[0] + " " + prop[1]);
            }
        }
        String script = sb.toString();
        Intrinsics.checkNotNullExpressionValue(script, "toString(...)");
        int i = 0;
        if (Intrinsics.areEqual(install[0], Boolean.TRUE)) {
            String tempPath = SystemActionActivity.tempScriptPath;
            if (MediaUtils.writeFile(tempPath, script) == null) {
                // If the temp file cannot be written, nothing is copied and 0 reports failure.
                return 0;
            }
            String postFsDataPath = "/sbin/.magisk/img/.core/post-fs-data.d/".concat(this.mScriptName);
            String servicePath = "/sbin/.magisk/img/.core/service.d/".concat(this.mScriptName);
            StringUtils stringUtils = StringUtils.instance;
            // The non-short-circuit & runs both copies even when the first fails, and success
            // needs both.
            boolean success = StringUtils.runShell("cp " + tempPath + " " + postFsDataPath, true) & StringUtils.runShell("cp " + tempPath + " " + servicePath, true);
            // Fall back to the /data/adb script folders
            if (!success) {
                String adbPostFsDataPath = "/data/adb/post-fs-data.d/".concat(this.mScriptName);
                String adbServicePath = "/data/adb/service.d/".concat(this.mScriptName);
                success = StringUtils.runShell("cp " + tempPath + " " + adbPostFsDataPath, true) & StringUtils.runShell("cp " + tempPath + " " + adbServicePath, true);
                // The fallback paths replace the originals so the chmod below targets the copies
                // that were just made.
                postFsDataPath = adbPostFsDataPath;
                servicePath = adbServicePath;
            }
            if (success) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(postFsDataPath);
                arrayList.add(servicePath);
                StringBuilder chmodCommands = new StringBuilder();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Each path yields one line, chmod 755 <path>, and both lines run in a single
                    // shell call whose result decides success.
                    chmodCommands.append(StringsKt.replace(StringsKt.replace("chmod [MOD] [FILEPATH]", "[MOD]", "755", false), "[FILEPATH]", "" + ((String) it.next()), false) + "\n");
                }
                String chmodScript = chmodCommands.toString();
                Intrinsics.checkNotNullExpressionValue(chmodScript, "toString(...)");
                success = StringUtils.runShell(chmodScript, true);
            }
            // The temp file is deleted whether or not the copying and chmod worked.
            MediaUtils.deleteRecursive(new File(tempPath));
            return Integer.valueOf(success ? 1 : 0);
        }
        String postFsDataPath = "/sbin/.magisk/img/.core/post-fs-data.d/".concat(this.mScriptName);
        String servicePath = "/sbin/.magisk/img/.core/service.d/".concat(this.mScriptName);
        StringUtils stringUtils = StringUtils.instance;
        // Both removals run; if either fails, the /data/adb copies are tried instead.
        boolean removed = StringUtils.runShell("rm " + postFsDataPath, true) & StringUtils.runShell("rm " + servicePath, true);
        if (!removed) {
            String adbPostFsDataPath = "/data/adb/post-fs-data.d/".concat(this.mScriptName);
            String adbServicePath = "/data/adb/service.d/".concat(this.mScriptName);
            removed = StringUtils.runShell("rm " + adbPostFsDataPath, true) & StringUtils.runShell("rm " + adbServicePath, true);
        }
        if (removed) {
            i = -1;
        }
        // -1 marks a successful removal and 0 a failure, which keeps removal apart from install's
        // 1.
        return Integer.valueOf(i);
    }

    @Override
    public final void process(Object obj) {
        Integer num = (Integer) obj;
        // A null result falls through both checks to the error toast; only 1 and -1 reach the
        // success toast.
        if (num == null || num.intValue() != -1) {
            if (num == null || num.intValue() != 1) {
                ToastHelper.instance.showError(BackgroundTask.getString(com.zaldatra.projengmenu.R.string.system_action_failure));
                return;
            }
        }
        ToastHelper.instance.showSuccess(BackgroundTask.getString(com.zaldatra.projengmenu.R.string.system_action_success));
    }
}
