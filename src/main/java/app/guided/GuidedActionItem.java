/*
 * Maps an integer index to one guided-action screen. getActivityClass picks the activity to
 * launch, isAvailable decides whether the action applies on this device, isShortcutAction flags
 * which actions can become shortcuts, and getHdmiSource gives the input for the HDMI entries. The
 * switches name indices 0 through 29. Availability reads shared static state:
 * StringUtils.accessState, installed packages via LauncherHelper, the wallpaper provider, the TV
 * input registry and several system files. Some checks also delete empty probe files. In
 * isAvailable and isShortcutAction, unlisted indices defer to GuidedActionBase.
 */
package app.guided;

import kotlin.text.StringsKt;

import app.actions.GuidedActionBase;

import app.backup.AccessState;
import app.backup.LauncherHelper;
import app.backup.LauncherType;
import app.backup.MediaUtils;
import app.backup.StringUtils;

import app.core.util.AppHelper;

import app.home.InputSourceType;
import app.home.TvInputRegistry;
import app.home.WallpaperController;

import timber.log.Timber;

import action.ActionActivity;

import app.premium.PremiumState;

import kotlin.jvm.internal.Intrinsics;

import app.tvinput.InputSourceActivity;

import android.content.Intent;
import android.os.Build;

import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.AboutAppActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.AboutBackgroundActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.AboutDeviceActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.about.PremiumCardActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.BlockGooglePlaySelfUpdateActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.GappsUninstallActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.InstallAppsActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.RemoveLauncherActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.WebRemoteActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.display.DisplayProfilesActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.display.FourKWMActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.display.InputLagActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.display.ZoomActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI1Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI2Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI3Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourceHDMI4Activity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.SourcePopupActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.AppSettingsActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.EngMenuFengOsActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.EngMenuFengmiActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsAmlogicActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsAndroidActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsFengOsActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsMediatekActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.settings.SettingsMiTvActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.shortcut.GoogleSmartHomeActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.shortcut.MediaExplorerActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.system.AccessibilityServiceActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.system.CustomPropsOverrideActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;

import java.io.File;

/**
 * One instance per action. The same index selects the matching case in every switch below, so a
 * new action needs a case in each switch where it differs from the default.
 */
public final class GuidedActionItem extends GuidedActionBase {
    /**
     * Selector for every switch. It is fixed at construction and never range-checked, so an
     * unknown value falls into each switch's default branch.
     */
    public final int index;

    public GuidedActionItem(int index) {
        // Every item passes the same 0 to GuidedActionBase; items differ only by index.
        super(0);
        this.index = index;
    }

    // Each case reads the activity's action field first, which loads that activity class.
    @Override
    public final Class getActivityClass() {
        // Example: index 9 returns DisplayProfilesActivity.class, while index 29, 30 or -1 reaches
        // default and returns CustomPropsOverrideActivity.class.
        switch (this.index) {
            case 0: {
                GuidedActionItem action = AboutAppActivity.activityType;
                return AboutAppActivity.class;
            }
            case 1: {
                GuidedActionItem action = AboutBackgroundActivity.ID;
                return AboutBackgroundActivity.class;
            }
            case 2: {
                GuidedActionItem action = AboutDeviceActivity.activityType;
                return AboutDeviceActivity.class;
            }
            case 3: {
                GuidedActionItem action = PremiumCardActivity.activityType;
                return PremiumCardActivity.class;
            }
            case 4: {
                GuidedActionItem action = BlockGooglePlaySelfUpdateActivity.activityType;
                return BlockGooglePlaySelfUpdateActivity.class;
            }
            case 5: {
                GuidedActionItem action = GappsUninstallActivity.activityType;
                return GappsUninstallActivity.class;
            }
            case 6: {
                GuidedActionItem action = InstallAppsActivity.activityType;
                return InstallAppsActivity.class;
            }
            case 7: {
                GuidedActionItem action = RemoveLauncherActivity.ID;
                return RemoveLauncherActivity.class;
            }
            case 8: {
                GuidedActionItem action = WebRemoteActivity.activityType;
                return WebRemoteActivity.class;
            }
            case 9: {
                GuidedActionItem action = DisplayProfilesActivity.profilesTypeCode;
                return DisplayProfilesActivity.class;
            }
            case 10: {
                GuidedActionItem action = FourKWMActivity.fourKwmTypeCode;
                return FourKWMActivity.class;
            }
            case 11: {
                GuidedActionItem action = InputLagActivity.inputLagTypeCode;
                return InputLagActivity.class;
            }
            case 12: {
                GuidedActionItem action = ZoomActivity.zoomTypeCode;
                return ZoomActivity.class;
            }
            case 13: {
                GuidedActionItem action = SourceHDMI1Activity.hdmi1TypeCode;
                return SourceHDMI1Activity.class;
            }
            case 14: {
                GuidedActionItem action = SourceHDMI2Activity.hdmi2TypeCode;
                return SourceHDMI2Activity.class;
            }
            case 15: {
                GuidedActionItem action = SourceHDMI3Activity.hdmi3TypeCode;
                return SourceHDMI3Activity.class;
            }
            case 16: {
                GuidedActionItem action = SourceHDMI4Activity.hdmi4TypeCode;
                return SourceHDMI4Activity.class;
            }
            case 17: {
                GuidedActionItem action = SourcePopupActivity.ID;
                return SourcePopupActivity.class;
            }
            case 18: {
                GuidedActionItem action = AppSettingsActivity.SETTINGS_ACTION;
                return AppSettingsActivity.class;
            }
            case 19: {
                GuidedActionItem action = EngMenuFengOsActivity.ENG_MENU_FENGOS_ACTION;
                return EngMenuFengOsActivity.class;
            }
            case 20: {
                GuidedActionItem action = EngMenuFengmiActivity.ENG_MENU_FENGMI_ACTION;
                return EngMenuFengmiActivity.class;
            }
            case 21: {
                GuidedActionItem action = SettingsAmlogicActivity.AMLOGIC_SETTINGS_ACTION;
                return SettingsAmlogicActivity.class;
            }
            case 22: {
                GuidedActionItem action = SettingsAndroidActivity.ANDROID_SETTINGS_ACTION;
                return SettingsAndroidActivity.class;
            }
            case 23: {
                GuidedActionItem action = SettingsFengOsActivity.FENGOS_SETTINGS_ACTION;
                return SettingsFengOsActivity.class;
            }
            case 24: {
                GuidedActionItem action = SettingsMediatekActivity.ID;
                return SettingsMediatekActivity.class;
            }
            case 25: {
                GuidedActionItem action = SettingsMiTvActivity.ID;
                return SettingsMiTvActivity.class;
            }
            // Case 26 returns the class object held in GoogleSmartHomeActivity.ACTIVITY_CLASS
            // rather than a class literal.
            case 26:
                return GoogleSmartHomeActivity.ACTIVITY_CLASS;
            case 27: {
                GuidedActionItem action = MediaExplorerActivity.ID;
                return MediaExplorerActivity.class;
            }
            case 28: {
                GuidedActionItem action = AccessibilityServiceActivity.ACCESSIBILITY_SERVICE_ACTION;
                return AccessibilityServiceActivity.class;
            }
            default: {
                GuidedActionItem action = CustomPropsOverrideActivity.CUSTOM_PROPS;
                return CustomPropsOverrideActivity.class;
            }
        }
    }

    /**
     * Casts the value of GoogleSmartHomeActivity.SHORTCUT_PROVIDER to Intent. A value of another
     * type throws ClassCastException. isAvailable case 26 requires this intent to resolve.
     */
    public static final Intent getSmartHomeIntent() {
        return (Intent) GoogleSmartHomeActivity.SHORTCUT_PROVIDER.getValue();
    }

    // Only loads the InstallAppsActivity class.
    public static void initInstallAppsActivity() {
        GuidedActionItem action = InstallAppsActivity.activityType;
    }

    // Empty probe files are deleted and count as missing.
    @Override
    public boolean isAvailable() {
        // Assigned only in case 5, inside its condition.
        File file;
        // BACKUP_PASSED holds AccessState.AVAILABLE. Cases 4, 5, 7, 10, 11 and 29 all require
        // StringUtils.accessState to equal it.
        AccessState BACKUP_PASSED = AccessState.AVAILABLE;
        switch (this.index) {
            case 1:
                // getClass() on INSTANCE only null-checks the singleton; the provider is then read
                // through a static call.
                WallpaperController.INSTANCE.getClass();
                String id = WallpaperController.getCurrentProvider().getId();
                // Hidden only when the provider id equals one of two fixed ids. Any other id, null
                // included, makes the action available, because Intrinsics.areEqual compares null
                // without throwing.
                return (Intrinsics.areEqual(id, "773b5948-b4d1-49c5-b994-999210bc8877") || Intrinsics.areEqual(id, "e77610c3-d495-4090-b387-fae3faafa718")) ? false : true;
            case 3:
                return PremiumState.isEligible(PTApplication.appHelper);
            case 4:
                StringUtils stringUtils = StringUtils.INSTANCE;
                // Case 4 needs access, the checked package installed, and the item held in
                // GappsUninstallActivity.activityType reporting itself available. When that item
                // is hidden, this one is hidden too.
                if (StringUtils.accessState != BACKUP_PASSED || !LauncherHelper.INSTANCE.isPackageInstalled("com.android.vending", false) || !GappsUninstallActivity.activityType.isAvailable()) {
                    return false;
                }
                return true;
            case 5:
                // The File is created only after access is confirmed. A missing script gives
                // false.
                if (StringUtils.accessState == BACKUP_PASSED && (file = new File("/system/bin/gapps-uninstall.sh")).exists()) {
                    // File.length() returns 0 for an empty or unreadable file, so both lead to
                    // deletion and false. The result of delete() is not checked.
                    if (file.length() == 0) {
                        Timber.Forest logger = Timber.Forest;
                        Object[] args = new Object[0];
                        logger.getClass();
                        Timber.i("Deleted empty probe file", args);
                        file.delete();
                    } else {
                        return true;
                    }
                }
                return false;
            case 7:
                if (StringUtils.accessState == BACKUP_PASSED) {
                    // Case 7 probes only entry 0 of LAUNCHER_APK_PATHS. If that entry is null,
                    // missing or empty, it moves on to the TV home paths.
                    String s = RemoveLauncherActivity.LAUNCHER_APK_PATHS[0];
                    if (s != null) {
                        File file2 = new File(s);
                        if (file2.exists()) {
                            if (file2.length() != 0) {
                                // Returning here stops further probing, so empty files at later
                                // paths are left undeleted.
                                return true;
                            }
                            Timber.Forest logger2 = Timber.Forest;
                            Object[] args2 = new Object[0];
                            logger2.getClass();
                            Timber.i("Deleted empty probe file", args2);
                            file2.delete();
                        }
                    }
                    String[] paths = RemoveLauncherActivity.TV_HOME_APK_PATHS;
                    // The bound is fixed at 3, so TV_HOME_APK_PATHS must hold at least three
                    // entries or this throws ArrayIndexOutOfBoundsException. Null entries are
                    // skipped, and the first non-empty file returns true.
                    for (int i = 0; i < 3; i++) {
                        String s2 = paths[i];
                        if (s2 != null) {
                            File file3 = new File(s2);
                            if (file3.exists()) {
                                if (file3.length() != 0) {
                                    return true;
                                }
                                Timber.Forest logger3 = Timber.Forest;
                                Object[] args3 = new Object[0];
                                logger3.getClass();
                                Timber.i("Deleted empty probe file", args3);
                                file3.delete();
                            }
                        }
                    }
                }
                return false;
            case 8:
                int actionId = ActionActivity.actionId;
                // Case 8 compares the build manufacturer with a fixed name, ignoring case, so any
                // capitalisation matches.
                return StringsKt.equals(Build.MANUFACTURER, "xiaomi", true);
            case 10:
                StringUtils stringUtils4 = StringUtils.INSTANCE;
                // Case 10 depends on the access state alone.
                return StringUtils.accessState == BACKUP_PASSED;
            case 11:
                if (StringUtils.accessState == BACKUP_PASSED) {
                    // Either parameter file reported non-empty by MediaUtils is enough. Without
                    // access, neither is read.
                    return MediaUtils.isNonEmptyFile("/sys/module/di/parameters/nr2_en") || MediaUtils.isNonEmptyFile("/sys/module/di/parameters/bypass_all");
                }
                return false;
            // Case 12 has no access check. A non-empty zoom file returns true. Otherwise, after an
            // empty file is deleted, the result falls back to whether a settings package is
            // installed.
            case 12:
                File file4 = new File("/sys/class/video/zoom");
                if (file4.exists()) {
                    if (file4.length() != 0) {
                        return true;
                    }
                    Timber.Forest logger4 = Timber.Forest;
                    Object[] args4 = new Object[0];
                    logger4.getClass();
                    Timber.i("Deleted empty probe file", args4);
                    file4.delete();
                }
                return LauncherHelper.INSTANCE.isPackageInstalled("com.xiaomi.mitv.settings", false);
            case 13:
                int sourceId = InputSourceActivity.sourceId;
                // Cases 13 to 16 share one rule: live TV must be supported and that item's HDMI
                // source enabled. For example, index 14 checks SOURCE_HDMI2.
                return (!TvInputRegistry.isLiveTvSupported() || !TvInputRegistry.isSourceEnabled(InputSourceType.SOURCE_HDMI1)) ? false : true;
            case 14:
                int sourceId2 = InputSourceActivity.sourceId;
                return (!TvInputRegistry.isLiveTvSupported() || !TvInputRegistry.isSourceEnabled(InputSourceType.SOURCE_HDMI2)) ? false : true;
            case 15:
                int sourceId3 = InputSourceActivity.sourceId;
                return (!TvInputRegistry.isLiveTvSupported() || !TvInputRegistry.isSourceEnabled(InputSourceType.SOURCE_HDMI3)) ? false : true;
            case 16:
                int sourceId4 = InputSourceActivity.sourceId;
                return (!TvInputRegistry.isLiveTvSupported() || !TvInputRegistry.isSourceEnabled(InputSourceType.SOURCE_HDMI4)) ? false : true;
            case 17:
                LauncherHelper launcherHelper = LauncherHelper.INSTANCE;
                // True if any of four packages is installed; the checks stop at the first hit.
                return launcherHelper.isPackageInstalled("com.google.android.tvlauncher", false) || launcherHelper.isPackageInstalled("com.mitv.tvhome.atv", false) || launcherHelper.isPackageInstalled("com.xiaomi.mitv.settings", false) || launcherHelper.isPackageInstalled("com.formovie.fmmediaselect", false);
            case 19:
                // Cases 19, 20, 21, 23, 24 and 25 each hinge on a single installed package.
                return LauncherHelper.INSTANCE.isPackageInstalled("com.fengmi.autofocustest", false);
            case 20:
                return LauncherHelper.INSTANCE.isPackageInstalled("com.fengmi.testsuite", false);
            case 21:
                return LauncherHelper.INSTANCE.isPackageInstalled("com.droidlogic.tv.settings", false);
            case 23:
                return LauncherHelper.INSTANCE.isPackageInstalled("com.formovie.gsettings", false);
            case 24:
                return LauncherHelper.INSTANCE.isPackageInstalled("mediatek.factorymenu.ui", false);
            case 25:
                return LauncherHelper.INSTANCE.isPackageInstalled("com.xiaomi.mitv.settings", false);
            case 26:
                LauncherHelper launcherHelper2 = LauncherHelper.INSTANCE;
                // Null-checks the app helper before the launcher type is detected from
                // AppHelper.getInstance().
                PTApplication.appHelper.getClass();
                // The launcher type must be LAUNCHER_X and the smart-home intent must resolve.
                // Because the launcher test runs first, the intent is only checked on that
                // launcher type.
                if (LauncherHelper.detectLauncherType(AppHelper.getInstance()) != LauncherType.LAUNCHER_X || !LauncherHelper.canResolve(getSmartHomeIntent())) {
                    return false;
                }
                return true;
            case 27:
                LauncherHelper launcherHelper3 = LauncherHelper.INSTANCE;
                // Either of two packages enables case 27.
                return launcherHelper3.isPackageInstalled("com.xiaomi.mitv.mediaexplorer", false) || launcherHelper3.isPackageInstalled("com.fengos.fmexplorer", false);
            case 29:
                // Case 29 needs access and at least one entry in
                // MainActivity.customPropsOverrides.
                return StringUtils.accessState == BACKUP_PASSED && !MainActivity.customPropsOverrides.isEmpty();
            default:
                // Indices 0, 2, 6, 9, 18, 22 and 28, and any unlisted value, use
                // GuidedActionBase's rule.
                return super.isAvailable();
        }
    }

    /**
     * Indices 13 to 17 and 19 to 27 are shortcut actions. Every other index, 18 included, takes
     * GuidedActionBase's answer.
     */
    @Override
    public boolean isShortcutAction() {
        switch (this.index) {
            case 13:
                return true;
            case 14:
                return true;
            case 15:
                return true;
            case 16:
                return true;
            case 17:
                return true;
            case 19:
                return true;
            case 20:
                return true;
            case 21:
                return true;
            case 22:
                return true;
            case 23:
                return true;
            case 24:
                return true;
            case 25:
                return true;
            case 26:
                return true;
            case 27:
                return true;
            default:
                return super.isShortcutAction();
        }
    }

    /**
     * Indices 13, 14 and 15 map to HDMI1, HDMI2 and HDMI3. Every other index, 16 included, returns
     * SOURCE_HDMI4.
     */
    public InputSourceType getHdmiSource() {
        switch (this.index) {
            case 13:
                return InputSourceType.SOURCE_HDMI1;
            case 14:
                return InputSourceType.SOURCE_HDMI2;
            case 15:
                return InputSourceType.SOURCE_HDMI3;
            default:
                return InputSourceType.SOURCE_HDMI4;
        }
    }
}
