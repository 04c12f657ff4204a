package app.settings;

import B.StringConcat;

import G7.StringExtensions;

import P6.BackgroundTask;
import P6.MediaUtils;
import P6.StringUtils;

import android.text.TextUtils;

import com.zaldatra.projengmenu.ui.guidedActions.activities.system.SystemActionActivity;

import app.home.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y7.Intrinsics;

/**
 * Writes or removes a boot script in Magisk's post-fs-data.d and service.d folders. The result is
 * 1 when install succeeded, -1 when removal succeeded, and 0 otherwise.
 */
public final class MagiskPropsTask extends BackgroundTask {
    public final List mPropsList;
    public final String mScriptName;

    public MagiskPropsTask(String str, List list) {
        Intrinsics.checkNotNullParameter("mScriptName", str);
        Intrinsics.checkNotNullParameter("mPropsList", list);
        this.mScriptName = str;
        this.mPropsList = list;
    }

    @Override
    public final Object run(Object[] args) {
        Boolean[] install = (Boolean[]) args;
        Intrinsics.checkNotNullParameter("install", install);
        // Each entry is {name, value}. {"a.b", "1"} gives "resetprop a.b 1", and {"a.b", ""} gives
        // "resetprop --delete a.b".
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
        Intrinsics.checkNotNullExpressionValue("toString(...)", script);
        int i = 0;
        // Only install[0] is read. Anything other than TRUE, null included, takes the removal
        // path.
        if (Intrinsics.areEqual(install[0], Boolean.TRUE)) {
            String tempPath = SystemActionActivity.tempScriptPath;
            if (MediaUtils.writeFile(tempPath, script) == null) {
                // A failed write returns before any shell command runs.
                return 0;
            }
            String postFsDataPath = StringConcat.concat("/sbin/.magisk/img/.core/post-fs-data.d/", this.mScriptName);
            String servicePath = StringConcat.concat("/sbin/.magisk/img/.core/service.d/", this.mScriptName);
            StringUtils stringUtils = StringUtils.instance;
            // The non-short-circuit & runs both copies, and success needs both of them.
            boolean success = StringUtils.runShell("cp " + tempPath + " " + postFsDataPath, true) & StringUtils.runShell("cp " + tempPath + " " + servicePath, true);
            // Fall back to the /data/adb script folders
            if (!success) {
                String adbPostFsDataPath = StringConcat.concat("/data/adb/post-fs-data.d/", this.mScriptName);
                String adbServicePath = StringConcat.concat("/data/adb/service.d/", this.mScriptName);
                success = StringUtils.runShell("cp " + tempPath + " " + adbPostFsDataPath, true) & StringUtils.runShell("cp " + tempPath + " " + adbServicePath, true);
                // Paths are swapped so chmod targets the folders that were actually written.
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
                    // Each line becomes "chmod 755 <path>", one per copied script.
                    chmodCommands.append(StringExtensions.replace(StringExtensions.replace("chmod [MOD] [FILEPATH]", "[MOD]", "755", false), "[FILEPATH]", "" + ((String) it.next()), false) + "\n");
                }
                String chmodScript = chmodCommands.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", chmodScript);
                success = StringUtils.runShell(chmodScript, true);
            }
            // The temporary file is deleted whether the copies succeeded or not.
            MediaUtils.deleteRecursive(new File(tempPath));
            return Integer.valueOf(success ? 1 : 0);
        }
        String postFsDataPath = StringConcat.concat("/sbin/.magisk/img/.core/post-fs-data.d/", this.mScriptName);
        String servicePath = StringConcat.concat("/sbin/.magisk/img/.core/service.d/", this.mScriptName);
        StringUtils stringUtils = StringUtils.instance;
        // Both rm commands always run. Removal counts only if both succeed in the same folder
        // pair.
        boolean removed = StringUtils.runShell("rm " + postFsDataPath, true) & StringUtils.runShell("rm " + servicePath, true);
        if (!removed) {
            String adbPostFsDataPath = StringConcat.concat("/data/adb/post-fs-data.d/", this.mScriptName);
            String adbServicePath = StringConcat.concat("/data/adb/service.d/", this.mScriptName);
            removed = StringUtils.runShell("rm " + adbPostFsDataPath, true) & StringUtils.runShell("rm " + adbServicePath, true);
        }
        if (removed) {
            i = -1;
        }
        return Integer.valueOf(i);
    }

    @Override
    public final void process(Object obj) {
        Integer num = (Integer) obj;
        // Both 1 and -1 count as success. null and 0 show the failure toast.
        if (num == null || num.intValue() != -1) {
            if (num == null || num.intValue() != 1) {
                ToastHelper.instance.showError(BackgroundTask.getStringResource(com.zaldatra.projengmenu.R.string.system_action_failure));
                return;
            }
        }
        ToastHelper.instance.showSuccess(BackgroundTask.getStringResource(com.zaldatra.projengmenu.R.string.system_action_success));
    }
}
