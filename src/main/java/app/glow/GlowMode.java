package app.glow;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.zaldatra.projengmenu.ui.launcherActivities.NotificationsSidePanelActivity;

/**
 * Actions of the home screen's title bar buttons.
 */
public final class GlowMode {
    private GlowMode() {
    }

    private static app.videosettings.AspectRatio aspectRatio;

    /**
     * A second saved set of the video driver's picture settings (noise reduction, deinterlacing,
     * zoom), not bound to any TvControlManager; created empty on the first call.
     */
    public static synchronized app.videosettings.AspectRatio getAspectRatio() {
        if (aspectRatio == null) {
            aspectRatio = new app.videosettings.AspectRatio(null, null, 1);
        }
        return aspectRatio;
    }

    /** Opens the notifications side panel over the given activity; nothing without one. */
    public static void openNotifications(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, NotificationsSidePanelActivity.class));
    }

    /**
     * Opens the system's global search, or the assistant when the device has no global search;
     * nothing without an activity or when neither exists.
     */
    public static void search(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(SearchManager.INTENT_ACTION_GLOBAL_SEARCH).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_ASSIST).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
                // No search on this device.
            }
        }
    }
}
