package provider;

import java.util.Collections;
import java.util.List;

import media.LoadOptions;
import timber.log.Timber;

/**
 * A wallpaper provider app: a service answering {@code tv.projectivy.plugin.WALLPAPER_PROVIDER},
 * described by its meta-data (uuid, name, update mode, settings activity, items cache duration).
 * An empty uuid marks a plugin that may not be used (wrong API version, malformed or blocked id).
 */
public final class PluginProvider extends Provider {
    public String uuid = "";
    public String name = "";
    public int updateMode = 1;
    public String settingsActivity = "";
    public String packageName = "";
    public int cacheDurationMillis = 3600000;

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public int getPriority() {
        return cacheDurationMillis;
    }

    @Override
    public int getMaxAge() {
        return updateMode;
    }

    @Override
    public boolean hasSettings() {
        return settingsActivity.length() > 0;
    }

    /** The settings activity's class name: the package name followed by the declared name. */
    public String getSettingsActivityClassName() {
        return packageName + settingsActivity;
    }

    /**
     * The item exchange with the plugin's service is not part of this code base, so a plugin
     * gives no items (logged).
     */
    @Override
    public List fetchItems(LoadOptions event) {
        Timber.w("Wallpaper plugin %s (%s): item exchange with the plugin service is not available", name, packageName);
        return Collections.emptyList();
    }
}
