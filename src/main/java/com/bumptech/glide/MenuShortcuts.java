package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;

import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsAndroidActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsMiTvActivity;

/**
 * The settings menu that the Menu key opens over a playing TV input (InternalTvActivity). Each
 * opens one of the app's settings shortcuts, which tells the user when the target is missing.
 */
public final class MenuShortcuts {
    private MenuShortcuts() {
    }

    /** Older Xiaomi TVs (below Android 8): the Xiaomi TV settings. */
    public static void openLegacyMenu(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsMiTvActivity.class));
    }

    /** Every other device: the Android settings. */
    public static void openMenu(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsAndroidActivity.class));
    }
}
