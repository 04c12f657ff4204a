/*
 * Content observer whose two onChange overloads act by kind. For kind 0 they refresh a ClockView.
 * For other kinds, the boolean overload checks whether the app's accessibility service is enabled
 * and, if it is, starts a coroutine that calls retryLaunch for the fragment. The platform's
 * default onChange(boolean, Uri) forwards to onChange(boolean), so the super calls decide what
 * else runs for a Uri notification.
 */
package app.home.task;

import app.backup.LauncherHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.settings.AccessibilitySettingsFragment;
import app.settings.RetryLaunchCoroutineKt;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.home.view.ClockView;

import text.regex.StringsKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One observer serves two targets chosen by kind. Kind 0 is a clock view, and any other value an
 * accessibility settings fragment. The target must match the kind or the cast fails.
 */
public final class SettingsObserver extends ContentObserver {

    public final int kind;
    public final Object target;

    public SettingsObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        switch (kind) {
            case 0: {
                super.onChange(selfChange);
                ((ClockView) target).refreshTime();
                return;
            }
            default: {
                super.onChange(selfChange);
                final AccessibilitySettingsFragment fragment = (AccessibilitySettingsFragment) target;
                Context context = fragment.getContext();
                // getContext is null when the fragment is not attached, and the change is then
                // ignored.
                if (context != null) {
                    LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
                    // The secure setting lists enabled accessibility services as component names.
                    // The check looks, case-sensitively, for this app's package, a slash and the
                    // service's class name.
                    final String str = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
                    if (str != null && StringsKt.contains(str, "com.zaldatra.projengmenu/".concat(ProjectivyAccessibilityService.class.getName()), false)) {
                        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                        // The coroutine runs in a new scope on the main dispatcher, so retryLaunch
                        // starts on the main thread.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RetryLaunchCoroutineKt.retryLaunch(fragment, context, continuation));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (kind) {
            case 0: {
                // super forwards to onChange(boolean), whose kind 0 branch refreshes the clock as
                // well.
                super.onChange(z, uri);
                ((ClockView) target).refreshTime();
                return;
            }
            default: {
                // Only super is called here, and its forwarding to onChange(boolean) is what runs
                // the accessibility check for Uri notifications.
                super.onChange(z, uri);
                return;
            }
        }
    }
}
