package sources;

import app.home.AppPreferences;
import app.home.PreferenceItem;

import java.util.Arrays;
import java.util.List;

import provider.Provider;

/**
 * A built-in wallpaper provider. Its one setting (a saved wallpaper, a folder, a subreddit, ...)
 * is a text stored under its id in {@code AppPreferences.backgroundSourceParams}; writing it makes
 * the controller load again from the selected provider.
 */
public abstract class WallpaperProvider extends Provider {
    /** The providers that WallpaperSettingsFragment2 has a settings screen for: saved, folder, Reddit. */
    private static final List<String> CONFIGURABLE_IDS = Arrays.asList(
            "5ca2f519-b7e3-4314-b878-40c4cc54e64b",
            "0b52e4f1-78c9-4d65-a732-d5f95f4665b7",
            "eea7a685-d68f-4fb5-b46e-b4897af5413f");

    /** True when the items are files on this device. */
    public boolean isLocal() {
        return false;
    }

    /** The setting's value while none is stored; "" by default. */
    public String getRootUri() {
        return "";
    }

    @Override
    public boolean hasSettings() {
        return CONFIGURABLE_IDS.contains(getId());
    }

    private static PreferenceItem params() {
        return AppPreferences.INSTANCE.getBackgroundSourceParams();
    }

    /** The stored setting, or {@link #getRootUri()} when nothing (or a blank text) is stored. */
    public String getStoredValue() {
        Object value = params().get(getId());
        String text = value == null ? "" : value.toString();
        return text.trim().isEmpty() ? getRootUri() : text;
    }

    public void setStoredValue(String value) {
        params().set(getId(), value == null ? "" : value);
    }

    /** The id under which the setting is stored (the provider id). */
    public String getSourceId() {
        return getId();
    }

    /** The setting as stored: what a backup or a provider switch saves. */
    @Override
    public String getSourceParams() {
        return getStoredValue();
    }

    /** A restored backup's setting becomes the stored setting. */
    @Override
    public void setSourceParams(String params) {
        setStoredValue(params);
    }

    /** The setting shown in the settings screen (folder uri, subreddit). */
    public String getIdentifier() {
        return getStoredValue();
    }

    public void setFolderPath(String path) {
        setStoredValue(path);
    }
}
