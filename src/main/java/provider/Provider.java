package provider;

import app.home.WallpaperController;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Job;

import media.ColorSource;
import media.LoadOptions;
import media.MediaSource;
import model.RefreshReason;
import providers.ItemFilter;
import wallpaper.ImageSource;
import wallpaper.ItemListener;

/**
 * A source of wallpapers: a built-in one ({@code sources.WallpaperProvider}) or a plugin app
 * ({@link PluginProvider}). It names itself, tells which refresh events it answers (its update
 * mode, a mask of {@link LoadOptions#getCode()} bits) and how long its item list stays fresh, and
 * lists its items for an event ({@code app.home.ItemsLoader} loads them).
 */
public abstract class Provider implements ItemFilter, ImageSource {
    private volatile Job activeJob;

    public abstract String getId();

    public abstract String getTitle();

    /**
     * How long, in milliseconds, a fetched item list is reused: 0 fetches for every event,
     * Integer.MAX_VALUE keeps the list until the provider or its settings change.
     */
    public abstract int getPriority();

    /** The items for this event (the pending event is also in WallpaperController.pendingWallpaper). */
    public abstract List fetchItems(LoadOptions event);

    public String getName() {
        return getTitle();
    }

    /** The update mode: the event bits this provider answers. By default the timed refresh only. */
    public int getMaxAge() {
        return MediaSource.CODE;
    }

    public boolean shouldUpdate(RefreshReason reason) {
        return isEnabled(reason.getCode());
    }

    /** True when the provider follows the colours of the focused card. */
    public boolean isDynamicColorEnabled() {
        return (getMaxAge() & ColorSource.CODE) != 0;
    }

    public boolean hasSettings() {
        return false;
    }

    public long getCacheDuration() {
        return getPriority();
    }

    /** True when the provider's update mode holds the event bit {@code code}. */
    public boolean isEnabled(int code) {
        return (getMaxAge() & code) != 0;
    }

    /** A cache duration of 0 fetches for every event. */
    @Override
    public boolean isForceRefresh() {
        return getCacheDuration() == 0;
    }

    /** The provider fetches its items itself. */
    @Override
    public ImageSource getSource() {
        return this;
    }

    @Override
    public final List load(ItemListener event) {
        return fetchItems(event);
    }

    /**
     * Drops the item list ItemsLoader shares among the loads when it holds this provider's items,
     * so the next load fetches again.
     */
    public void invalidate() {
        if (WallpaperController.getProviderKey(this).equals(WallpaperController.cachedProviderId)) {
            WallpaperController.providers = Collections.emptyList();
            WallpaperController.providersTimestamp = 0L;
        }
    }

    /** The providers here keep nothing of their own besides the shared item list: nothing to drop. */
    @Override
    public void clearCache() {
    }

    /** Remembers the job that is loading this provider's items, so {@link #cancel()} can stop it. */
    public void setActiveJob(Job job) {
        activeJob = job;
    }

    /**
     * The settings of the provider's source as text, for a backup (PreferencesBackup stores it
     * under the provider id in backgroundSourceParams); null when there are none to save here. A
     * wallpaper plugin keeps its settings in its own app, so the base gives null.
     */
    public String getSourceParams() {
        return null;
    }

    /**
     * Gives the provider's source the settings a restored backup holds for it (see
     * {@link #getSourceParams()}). A wallpaper plugin keeps its settings in its own app and gets
     * none from here, so the base keeps nothing.
     */
    public void setSourceParams(String params) {
    }

    /** Stops a load of this provider's items that is still running. */
    public void cancel() {
        Job job = activeJob;
        activeJob = null;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
