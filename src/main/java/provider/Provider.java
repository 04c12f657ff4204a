package provider;

import app.home.WallpaperController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Job;

import media.ColorSource;
import media.LoadOptions;
import media.MediaSource;
import model.RefreshReason;

/**
 * A source of wallpapers: a built-in one ({@code sources.WallpaperProvider}) or a plugin app
 * ({@link PluginProvider}). It names itself, tells which refresh events it answers (its update
 * mode, a mask of {@link LoadOptions#getCode()} bits) and how long its item list stays fresh, and
 * lists its items for an event.
 */
public abstract class Provider {
    /** Lists longer than this are cut to this many random items. */
    public static final int MAX_ITEMS = 100;

    private List cachedItems = Collections.emptyList();
    private long cachedAt;
    private String cachedKey;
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
        return (getMaxAge() & reason.getCode()) != 0;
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

    /**
     * The items for the event: the cached list while it is fresh (same provider key, younger than
     * the cache duration), otherwise a new fetch. A list longer than {@link #MAX_ITEMS} is cut to
     * that many random items. An empty result is returned but not cached.
     */
    public final List getItems(LoadOptions event) {
        String key = WallpaperController.getProviderKey(this);
        synchronized (this) {
            if (!cachedItems.isEmpty() && key.equals(cachedKey)
                    && System.currentTimeMillis() - cachedAt <= getCacheDuration()) {
                return cachedItems;
            }
        }
        List items = fetchItems(event);
        if (items == null) {
            items = Collections.emptyList();
        }
        if (items.size() > MAX_ITEMS) {
            List shuffled = new ArrayList(items);
            Collections.shuffle(shuffled);
            items = new ArrayList(shuffled.subList(0, MAX_ITEMS));
        }
        if (!items.isEmpty()) {
            synchronized (this) {
                cachedItems = items;
                cachedAt = System.currentTimeMillis();
                cachedKey = key;
            }
        }
        return items;
    }

    /** Drops the cached item list, so the next load fetches again. */
    public synchronized void invalidate() {
        cachedItems = Collections.emptyList();
        cachedAt = 0L;
        cachedKey = null;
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
