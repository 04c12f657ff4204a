/*
 * Loads the device's JSON configuration on a background thread and applies it to shared static
 * lists and fields on MainActivity. doInBackground walks a chain of sources through loadConfig and
 * parseConfig and keeps the first positive result; the int it returns is handed to process, which
 * shows a message matching the code, may show an update banner and may reload categories.
 * parseConfig runs on the background thread and sets showUpdateBanner, which process reads
 * afterwards. The activity is kept in activityHolder and read back through
 * REFERENCE_PROPERTIES[0]; every reader handles a null activity.
 */
package app.config;

import app.backup.BackgroundTask;
import app.backup.ConnectivityMonitor;
import app.backup.ConnectivityState;
import app.backup.MediaUtils;
import app.backup.StorageRoot;

import com.zaldatra.projengmenu.PTApplication;

import app.home.AppPreferences;
import app.home.CategoryRepository;
import app.home.FilterPredicate;
import app.home.Http;
import app.home.ToastHelper;
import app.home.WallpaperController;

import app.install.InstallAppsState;

import app.ui2.WeakReferenceDelegate;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.zaldatra.projengmenu.ui.guidedActions.activities.apps.CleanupActivity;
import com.zaldatra.projengmenu.ui.guidedActions.activities.system.CustomPropsOverrideActivity;
import com.zaldatra.projengmenu.ui.home.MainActivity;
import com.zaldatra.projengmenu.utils.PTUtils;

import j$.util.Collection$_EL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoadTask extends BackgroundTask {

    /**
     * Single-element array whose only entry is the property key passed on every read and write of
     * activityHolder.
     */
    public static final E7.c_2[] REFERENCE_PROPERTIES;

    /**
     * Per-device file name, for example a Build.PRODUCT of "foo" gives "foo.v2.json";
     * doInBackground tries it before the generic name.
     */
    public static final String configFileName;

    public final WeakReferenceDelegate activityHolder;

    /**
     * Set by parseConfig when the advertised version is newer, then read by process to decide on
     * the banner.
     */
    public boolean showUpdateBanner;

    static {
        y7.l_2 activityProperty = new y7.l_2(ConfigLoadTask.class, "activityReference", "getActivityReference()Landroid/app/Activity;");
        REFERENCE_PROPERTIES = new E7.c_2[]{activityProperty};
        configFileName = Build.PRODUCT + ".v2.json";
    }

    public ConfigLoadTask(MainActivity activity) {
        super(true, activity.toString());
        activityHolder = new WeakReferenceDelegate();
        activityHolder.setValue(REFERENCE_PROPERTIES[0], activity);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        ConnectivityMonitor.update();
        int result = loadConfig(configFileName);
        if (result <= 0) {
            result = loadConfig("generic.v3.json");
            if (result <= 0) {
                int identifier = PTApplication.getApp().getResources().getIdentifier(Build.PRODUCT, "raw", "com.example.launcher");
                String bundledConfig;
                // A successful bundled parse is turned into -3 so process can warn that a local,
                // possibly older config is in use; if the parse fails, its code is kept unless the
                // base resource below is readable.
                if (identifier > 0 && (bundledConfig = MediaUtils.readRawResourceText(PTApplication.getApp(), identifier)) != null && (result = parseConfig(bundledConfig)) > 0) {
                    result = -3;
                } else {
                    // Last fallback, the base raw resource; a successful parse here returns its
                    // normal 1 or 2.
                    String baseConfig = MediaUtils.readRawResourceText(PTApplication.getApp(), 2132017181);
                    if (baseConfig != null) {
                        result = parseConfig(baseConfig);
                        if (result < 0) {
                            result = -4;
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final void process(Object obj) {
        boolean finishing;
        // Maps the code from doInBackground to a message, for example -2 gives the parse message
        // and -99 matches no case, so it keeps the general error text.
        int intValue = ((Number) obj).intValue();
        Activity activity = (Activity) this.activityHolder.getValue(REFERENCE_PROPERTIES[0], this);
        // Nothing is shown when the activity is gone, finishing or destroyed, since toasts and
        // reloads would target a dead screen.
        if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                finishing = true;
            } else {
                finishing = false;
            }
            if (!finishing) {
                if (intValue <= 0) {
                    String str = "An error occurred while retrieving config file.";
                    if (intValue != -4) {
                        if (intValue != -3) {
                            if (intValue != -2) {
                                if (intValue != -1) {
                                    str = intValue != 0 ? str : "Config file is empty. Some features may not be available.";
                                } else {
                                    str = "Couldn't fetch remote config file. Please make sure your device is connected the network and supported. Some features may not be available.";
                                }
                            } else {
                                str = "Couldn't parse config file. Some features may not be available.";
                            }
                        } else {
                            str = "Couldn't fetch remote config file. Please make sure your device is connected the network and supported. Using local (outdated?) config.";
                        }
                    } else {
                        // An empty message suppresses the toast, so -4 fails silently.
                        str = "";
                    }
                    if (!(str.length() <= 0)) {
                        ToastHelper.show(Build.PRODUCT + " : " + str, 0);
                    }
                }
                if (((Boolean) AppPreferences.checkUpdates.get()).booleanValue() && this.showUpdateBanner) {
                    String title = BackgroundTask.getString(2132082787) + " " + MainActivity.latestVersion;
                    ToastHelper.show(PTApplication.getApp().getLocalizedString(2132083490, new Object[]{title}), 1);
                }
                // Only 2 triggers a category reload, matching parseConfig's return contract.
                if (intValue == 2) {
                    CategoryRepository.reload(true);
                }
            }
        }
    }

    /**
     * Tries the external storage copy first, then the local copy, then the remote one.
     */
    public final int loadConfig(String remotePath) {
        String content;
        String externalStorageRoot = MediaUtils.findExternalStorageRoot();
        int result;
        if (externalStorageRoot != null && externalStorageRoot.length() != 0 && (content = MediaUtils.readFileText(externalStorageRoot + remotePath)) != null) {
            result = parseConfig(content);
            if (result > 0) {
                // Leaves an empty marker file in the temp directory only when the external copy
                // was used.
                MediaUtils.createEmptyFile(PTUtils.getDirectory(StorageRoot.TEMP) + "kng");
                return result;
            }
        } else {
            result = -99;
        }
        String localContent = MediaUtils.readFileText(MainActivity.localConfigPath + remotePath);
        if (localContent != null) {
            result = parseConfig(localContent);
            if (result > 0) {
                return result;
            }
        }
        // The server base comes from the config.server system property, with a built-in default,
        // and the same relative path is appended.
        String remoteContent = Http.download(System.getProperty("config.server", "https://configs.example/") + remotePath);
        return remoteContent != null ? parseConfig(remoteContent) : result;
    }

    /**
     * Returns 2 when the home screen needs a reload, 1 when not, -2 when the config can't be parsed.
     */
    public final int parseConfig(String json) {
        // Starts at 1 when connectivity is available, so any online parse ends as 2; offline it
        // stays 0 unless an availability check below flips it.
        int result = ConnectivityMonitor.state == ConnectivityState.AVAILABLE ? 1 : 0;
        try {
            JSONObject config = new JSONObject(json);
            // When the config lists this device's id under noptn, the activity is finished; an
            // empty device id skips the check.
            if (config.has("noptn")) {
                String deviceId = (String) PTApplication.getApp().deviceId.getValue();
                String blocked = config.getString("noptn");
                String blockedIds = blocked == null ? "" : blocked;
                D8.a_2.i(new Object[0]);
                if (deviceId.length() > 0 && G7.o_2.t0(blockedIds, deviceId, false)) {
                    Activity activity = (Activity) activityHolder.getValue(REFERENCE_PROPERTIES[0], this);
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
            if (config.has("toolsUrl")) {
                String toolsUrl = config.getString("toolsUrl");
                MainActivity.toolsUrl = toolsUrl;
                if (toolsUrl.length() > 0) {
                    // The last path segment becomes the file name; an empty toolsUrl keeps the
                    // previous file name.
                    String[] urlParts = MainActivity.toolsUrl.split("/");
                    MainActivity.toolsFileName = urlParts[urlParts.length - 1];
                }
                if (MainActivity.toolsFileName.length() > 0) {
                    // the file name holds the version after the first dash
                    String[] nameParts = MainActivity.toolsFileName.split("-");
                    // For example "tools-4.62-release.apk" gives "4.62"; a name with no dash
                    // throws ArrayIndexOutOfBoundsException, which ends the parse with -2.
                    MainActivity.latestVersion = nameParts[1];
                }
            }
            // getJSONArray throws JSONException when the key is missing, so installPackages,
            // uninstallPackages and customPropsOverrides are required; each list is cleared before
            // refilling, so a failure partway leaves a partly filled list.
            JSONArray installPackages = config.getJSONArray("installPackages");
            MainActivity.installPackages.clear();
            int installCount = installPackages.length();
            for (int i = 0; i < installCount; i++) {
                JSONObject item = installPackages.getJSONObject(i);
                String name = G7.o_2.Y0(item.optString("name")).toString();
                String url = G7.o_2.Y0(item.optString("url")).toString();
                InstallAppsState.ensureInitialized();
                if (url == null) {
                    url = "";
                }
                String packageName = G7.o_2.Y0(item.optString("package")).toString();
                MainActivity.installPackages.add(new PackageEntry(name, url, packageName));
            }
            // Plain string comparison, character by character, for example "4.62" is greater than
            // "4.61".
            if (MainActivity.latestVersion.compareTo("4.61") > 0) {
                InstallAppsState.ensureInitialized();
                showUpdateBanner = true;
                Context context = (Activity) activityHolder.getValue(REFERENCE_PROPERTIES[0], this);
                String title = (context != null ? context.getString(2132082787) : null) + " " + MainActivity.latestVersion;
                // The update entry goes to index 0 with an empty package name and is added before
                // the removeIf below runs over the whole list.
                MainActivity.installPackages.add(0, new PackageEntry("* " + title + " *", MainActivity.toolsUrl, ""));
            }
            Collection$_EL.removeIf(MainActivity.installPackages, new FilterPredicate(new PackageEntryFilter(), 1));
            // Availability is sampled before and after refilling the list so a change caused by
            // the new config marks the home screen for reload.
            boolean cleanupAvailable = CleanupActivity.Companion.isAvailable();
            JSONArray uninstallPackages = config.getJSONArray("uninstallPackages");
            MainActivity.uninstallPackages.clear();
            int uninstallCount = uninstallPackages.length();
            for (int i = 0; i < uninstallCount; i++) {
                String packageName = uninstallPackages.getString(i);
                MainActivity.uninstallPackages.add(packageName);
            }
            if (CleanupActivity.Companion.isAvailable() != cleanupAvailable) {
                result = 1;
            }
            boolean customPropsAvailable = CustomPropsOverrideActivity.CUSTOM_PROPS.isAvailable();
            JSONArray customPropsOverrides = config.getJSONArray("customPropsOverrides");
            MainActivity.customPropsOverrides.clear();
            int overrideCount = customPropsOverrides.length();
            for (int i = 0; i < overrideCount; i++) {
                String[] entry = new String[2];
                JSONObject item = customPropsOverrides.getJSONObject(i);
                entry[0] = item.optString("key");
                entry[1] = item.optString("value");
                MainActivity.customPropsOverrides.add(entry);
            }
            int changed = CustomPropsOverrideActivity.CUSTOM_PROPS.isAvailable() != customPropsAvailable ? 1 : result;
            // The plugins blacklist is optional; providers are refreshed only when it ends up
            // non-empty.
            if (config.has("pluginsBlacklist")) {
                JSONArray pluginsBlacklist = config.getJSONArray("pluginsBlacklist");
                MainActivity.pluginsBlacklist.clear();
                int blacklistCount = pluginsBlacklist.length();
                for (int i = 0; i < blacklistCount; i++) {
                    String plugin = pluginsBlacklist.getString(i);
                    MainActivity.pluginsBlacklist.add(plugin);
                }
                if (!MainActivity.pluginsBlacklist.isEmpty()) {
                    WallpaperController.refreshProviders();
                }
            }
            // For example offline with no availability change, changed is 0 and the method returns
            // 1.
            return changed != 0 ? 2 : 1;
        } catch (JSONException e) {
            D8.a_2.i(new Object[]{e.getMessage()});
            return -2;
        } catch (ArrayIndexOutOfBoundsException e) {
            D8.a_2.i(new Object[]{e.getMessage()});
            return -2;
        }
    }
}
