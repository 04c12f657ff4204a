/*
 * Supplies a value on demand for MainActivity, chosen by type: 0 looks up the main content
 * fragment, and any other type reports whether this app's package is the resolved HOME activity.
 */
package app.config;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.ui.home.MainFragment;

public final class LauncherSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int type;
    public final MainActivity activity;

    public LauncherSupplier(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0:
                // Returns null when no fragment is attached to that container.
                return (MainFragment) mainActivity.n().findFragmentById(R.id.main_content_fragment);
            default:
                // whether this app is the default home launcher
                PackageManager packageManager = mainActivity.getPackageManager();
                String string = null;
                Intent intentAddCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME")
                        .addCategory("android.intent.category.DEFAULT");
                // Flags 0 returns the handler the system would launch; without a default home set
                // this is the system chooser, so the result is false.
                ResolveInfo resolveInfoResolveActivity = packageManager.resolveActivity(intentAddCategory, 0);
                if (resolveInfoResolveActivity != null) {
                    ActivityInfo activityInfo = resolveInfoResolveActivity.activityInfo;
                    if (activityInfo != null) {
                        string = activityInfo.packageName;
                    }
                }
                // The comparison ignores case, and a null package name gives false.
                return Boolean.valueOf("com.zaldatra.projengmenu".equalsIgnoreCase(string));
        }
    }
}
