package providers;

import wallpaper.ImageSource;

/**
 * A wallpaper provider as {@code app.home.ItemsLoader} loads it: its id (with the cache key, the key
 * of the shared item list), how long that list stays fresh and the source of its items.
 */
public interface ItemFilter {
    String getId();

    /** True when every load asks the source again, whatever the shared list holds. */
    boolean isForceRefresh();

    /** How long, in milliseconds, the shared item list is reused. */
    long getCacheDuration();

    /** The source of the items, or null when the provider has none. */
    ImageSource getSource();

    /** Drops what the provider keeps of its own after a failed load. */
    void clearCache();
}
