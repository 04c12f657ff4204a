package app.home.task;

import app.backup.LauncherHelper;

import coroutines.CoroutineDelay;
import coroutines.Dispatchers;

import app.settings.AccessibilitySettingsFragment;
import app.settings.RetryLaunchCoroutine;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.zaldatra.projengmenu.services.ProjectivyAccessibilityService;
import com.zaldatra.projengmenu.ui.home.view.ClockView;

import text.regex.StringsKt;

import dispatch.MainDispatcher;

import scheduling.DefaultScheduler;

import suggestions.SuggestionsAdapter;

/**
 * One observer serves three targets chosen by kind. Kind 0 is a clock view, kind 1 a suggestions
 * adapter, and any other value an accessibility settings fragment. The target must match the kind
 * or the cast fails.
 */
public final class SettingsObserver extends ContentObserver {

    public final int kind;
    public final Object target;

    /**
     * new Handler() binds to the calling thread's Looper, so this constructor must run on a thread
     * that has one.
     */
    public SettingsObserver(SuggestionsAdapter adapter) {
        super(new Handler());
        this.kind = 1;
        this.target = adapter;
    }

    public SettingsObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Only kind 1 also receives changes it caused itself.
        switch (kind) {
            case 1: {
                return true;
            }
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        switch (kind) {
            case 0: {
                super.onChange(selfChange);
                ((ClockView) target).refreshTime();
                return;
            }
            case 1: {
                final SuggestionsAdapter dbObserver = (SuggestionsAdapter) target;
                // Requeries only when auto-requery is on and the cursor is present and open.
                // Otherwise the change is ignored.
                if (dbObserver.autoRequery && dbObserver.cursor != null) {
                    Cursor cursor = dbObserver.cursor;
                    if (!cursor.isClosed()) {
                        // dataValid records whether the requery succeeded.
                        dbObserver.dataValid = dbObserver.cursor.requery();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                super.onChange(selfChange);
                final AccessibilitySettingsFragment fragment = (AccessibilitySettingsFragment) target;
                Context context = fragment.getContext();
                // A detached fragment has no context, so nothing happens.
                if (context != null) {
                    LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
                    final String str = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
                    // The setting lists enabled services as package/class names. The match is
                    // case-sensitive.
                    if (str != null && StringsKt.contains(str, "com.zaldatra.projengmenu/".concat(ProjectivyAccessibilityService.class.getName()), false)) {
                        DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                        // The retry coroutine starts on the main dispatcher only once this app's
                        // service appears in the list.
                        CoroutineDelay.launch(CoroutineDelay.createScope(MainDispatcher.dispatcher), null, new RetryLaunchCoroutine(fragment, context, null), 3);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * The base implementation forwards to onChange(boolean), so kinds other than 0 are still
     * handled there.
     */
    @Override
    public void onChange(boolean z, Uri uri) {
        switch (kind) {
            case 0: {
                super.onChange(z, uri);
                ((ClockView) target).refreshTime();
                return;
            }
            default: {
                super.onChange(z, uri);
                return;
            }
        }
    }
}
