/*
 * Hosts a guided screen built on LauncherListFragment, and keeps static tables of launcher and TV
 * home package names together with APK paths under /system.
 */
package com.zaldatra.projengmenu.ui.guidedActions.activities.apps;

import app.guided.GuidedActionItem;
import app.install.ui.LauncherListFragment;
import app.preferences.ui.GuidedActivity;

public final class RemoveLauncherActivity extends GuidedActivity {
    public static final GuidedActionItem ID = new GuidedActionItem(7);
    public static final String[] LAUNCHER_PACKAGES = {"com.google.android.leanbacklauncher"};
    public static final String[] LAUNCHER_APK_PATHS = {"/system/priv-app/LeanbackLauncher/LeanbackLauncher.apk"};
    public static final String[] TV_HOME_PACKAGES = {"com.mitv.tvhome", "com.xiaomi.mitv.appstore", "cn.formovie.fengos.desktop"};
    /**
     * Paths are listed in the same order as the packages in TV_HOME_PACKAGES, three of each, so
     * index i gives the APK for package i.
     */
    public static final String[] TV_HOME_APK_PATHS = {"/system/vendor/app/TvHome/TvHome.apk", "/system/vendor/app/MiTVAppStore/MiTVAppStore.apk", "/system/priv-app/fm-desktop/fm-desktop.apk"};

    public RemoveLauncherActivity() {
        super(new LauncherListFragment());
    }
}
