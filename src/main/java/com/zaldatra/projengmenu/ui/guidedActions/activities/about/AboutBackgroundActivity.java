/*
 * Shows media details for the current wallpaper in a guided screen, and closes itself when no
 * wallpaper is set.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.about;

import android.os.Bundle;

import app.guided.GuidedActionItem;
import app.guided.MediaInfoFragment;
import app.preferences.ui.GuidedActivity;
import app.home.WallpaperController;

public final class AboutBackgroundActivity extends GuidedActivity {
    public static final GuidedActionItem ID = new GuidedActionItem(1);

    public AboutBackgroundActivity() {
        super(new MediaInfoFragment());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        WallpaperController wallpaperController = WallpaperController.INSTANCE;
        wallpaperController.getClass();
        // Nothing to describe without a current wallpaper
        if (WallpaperController.currentWallpaper == null) {
            // finish() only schedules the close; super.onCreate still runs afterwards, as Android
            // requires on every onCreate call.
            finish();
        }
        super.onCreate(bundle);
    }
}
