/*
 * Deferred value factory in which the constructor index selects what invoke computes, so one class
 * can back several lazily built settings and helpers. Every call computes the value again, and
 * caching is left to the caller, as with the lazy that TvInputRegistry builds from index 4.
 * Indices 0 to 2 and 9 return colour ints resolved through the application context. Any index
 * outside 0 to 9 falls through to the default highlight colour.
 */
package app.home;

import android.content.ComponentName;
import android.content.Intent;

import app.backup.BackupHelper;
import app.backup.LauncherHelper;
import app.config.LayoutConfig;
import app.core.util.AppHelper;
import app.guided.GuidedActionItem;
import app.media.MediaSessionWatcher;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.services.notification.NotificationListener;
import com.zaldatra.projengmenu.ui.guidedActions.activities.shortcut.GoogleSmartHomeActivity;

import java.util.ArrayList;

public final class SettingsValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;

    public SettingsValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                PTApplication.appHelper.getClass();
                return androidx.core.content.ContextCompat.getColor(AppHelper.getInstance(), R.color.background_default);
            case 1:
                PTApplication.appHelper.getClass();
                return androidx.core.content.ContextCompat.getColor(AppHelper.getInstance(), R.color.background_dark_default);
            case 2:
                PTApplication.appHelper.getClass();
                return androidx.core.content.ContextCompat.getColor(AppHelper.getInstance(), R.color.black);
            case 3:
                // Builds a boolean preference together with its title and description strings. Its
                // default value comes from BackupHelper.isBackupEnabled at the moment of the call.
                return new PreferenceItem("key_launcher_enable_tv_channels", Boolean.valueOf(BackupHelper.isBackupEnabled()), R.string.sett_tv_channel_integration_title, R.string.sett_tv_channel_integration_description);
            case 4:
                // Reports whether one specific TV player package is installed. TvInputRegistry
                // caches this result and uses it to decide whether TV inputs are supported and
                // which sources to offer.
                return LauncherHelper.INSTANCE.isPackageInstalled("com.xiaomi.mitv.tvplayer", false);
            case 5:
                WallpaperController.INSTANCE.getClass();
                return WallpaperController.loadProvidersFromPackages();
            case 6:
                NotificationListener.Notifier notifier = NotificationListener.Companion;
                MediaSessionWatcher watcher = new MediaSessionWatcher();
                // The watcher starts with an empty, mutable session list.
                watcher.sessions = new ArrayList();
                return watcher;
            case 7:
                GuidedActionItem smartHomeAction = GoogleSmartHomeActivity.GOOGLE_SMART_HOME_ACTION;
                // Both the action and the target component are fixed, so the intent resolves only
                // to that exact activity.
                Intent intent = new Intent("com.google.android.libraries.tv.smarthome.intent.action.OPEN_SMART_HOME");
                intent.setComponent(new ComponentName("com.google.android.apps.tv.dreamx", "com.google.android.libraries.tv.smarthome.core.SmartHomeMainActivity"));
                return intent;
            case 8:
                kotlin.Lazy paddingLazy = LayoutConfig.overscanPadding;
                PTApplication.appHelper.getClass();
                // Returns the overscan padding as whole pixels for the current display density.
                return Integer.valueOf(AppHelper.getInstance().getResources().getDimensionPixelSize(R.dimen.overscan_padding));
            case 9:
                PTApplication.appHelper.getClass();
                return androidx.core.content.ContextCompat.getColor(AppHelper.getInstance(), R.color.theme_primary_default);
            default:
                PTApplication.appHelper.getClass();
                return androidx.core.content.ContextCompat.getColor(AppHelper.getInstance(), R.color.highlight_default);
        }
    }
}
