/*
 * Coroutine body that produces the wallpaper item list for WallpaperController. On the first run
 * only, if the current provider passes isEnabled(1), it returns the last cached background item,
 * or items from a fixed provider, without touching the cache. In every other case it reuses
 * WallpaperController.providers while that cache belongs to the same provider key and is younger
 * than the filter's cache duration. Otherwise it reloads from the filter's source or a fallback
 * provider. A non-empty reload refreshes the cache fields; a failed reload clears the filter cache
 * and returns null.
 */
package app.home;

import checks.Checks;
import collections.CollectionUtils;
import collections.EmptyList;
import continuations.Function;
import core.Empty;
import kotlin.Lazy;
import coroutines.SuspendLambda;
import functions.Function2;
import prefs.JsonSupport;
import providers.ItemFilter;
import scope.Scope;
import serialization.StringFormat;
import media.ImageItem;
import wallpaper.ImageSource;
import wallpaper.ItemListener;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ItemsLoader extends SuspendLambda implements Function2 {
    public final ItemFilter config;
    public final ItemListener listener;

    public ItemsLoader(ItemFilter itemFilter, ItemListener itemListener, Function function) {
        super(2, function);
        this.config = itemFilter;
        this.listener = itemListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsLoader) create((Scope) obj, (Function) obj2)).invokeSuspend(Empty.INSTANCE);
    }

    @Override
    public final Function create(Object obj, Function function) {
        return new ItemsLoader(this.config, this.listener, function);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        x2_2.r0(value);
        boolean firstLoad = WallpaperController.firstLoad;
        List list = null;
        if (firstLoad) {
            // firstLoad is cleared before any work, so every later run takes the cached path
            // below, even if this run returns null.
            WallpaperController.firstLoad = false;
            WallpaperController.INSTANCE.getClass();
            // If the provider fails isEnabled(1), the first run falls through to the normal path
            // below.
            if (WallpaperController.getCurrentProvider().isEnabled(1)) {
                // On the first load, the cached background is shown before any provider is queried
                Lazy lazyValue = AppPreferences.sharedPreferences;
                byte[] bArr = JsonSupport.buffer;
                String str = (String) AppPreferences.launcherLastBackgroundCached.get();
                StringFormat stringFormat = com.bumptech.glide.c_2.b(BackupCrypto.createJson());
                Object next;
                // An empty stored string and JSON that fails to decode both leave next null.
                if (str.length() != 0) {
                    try {
                        next = stringFormat.decodeFromString(ImageItem.Companion.serializer(), str);
                    } catch (Exception e) {
                        e.printStackTrace();
                        next = null;
                    }
                } else {
                    next = null;
                }
                ImageItem cachedItem = (ImageItem) next;
                // A decoded item without an image URL is treated as if nothing were cached.
                ImageItem imageItem = (ImageItem) ((cachedItem != null ? cachedItem.getImageUrl() : null) == null ? null : next);
                if (imageItem != null) {
                    list = x2_2.Z(imageItem);
                } else {
                    WallpaperController.INSTANCE.getClass();
                    // With no usable cached item, items come from a fixed provider looked up by id
                    // and are loaded without a listener.
                    ImageSource source = WallpaperController.getProviderById("326618d8-3242-4322-a1b1-9e60e5d3dfc3").getSource();
                    if (source != null) {
                        list = source.load(null);
                    }
                }
                // This path returns without updating providers, providersTimestamp or
                // cachedProviderId.
                return list;
            }
        }
        WallpaperController wallpaperController = WallpaperController.INSTANCE;
        ItemFilter itemFilter = this.config;
        wallpaperController.getClass();
        // Switching to another provider key, or forcing a refresh, empties the cache so that the
        // check below reloads.
        if (!Checks.areEqual(WallpaperController.getProviderKey(itemFilter), WallpaperController.cachedProviderId) || itemFilter.isForceRefresh()) {
            WallpaperController.providers = EmptyList.INSTANCE;
            WallpaperController.providersTimestamp = 0L;
        }
        List items;
        // For example, with a cache duration of 60000 and a cache filled 45000 ms ago, the cached
        // list is reused; at 61000 ms it is reloaded.
        if (!WallpaperController.providers.isEmpty() && System.currentTimeMillis() - WallpaperController.providersTimestamp <= itemFilter.getCacheDuration()) {
            items = WallpaperController.providers;
        } else {
            ImageSource source = itemFilter.getSource();
            if (source == null) {
                // Filters without a source fall back to a second fixed provider.
                source = WallpaperController.getProviderById("773b5948-b4d1-49c5-b994-999210bc8877").getSource();
            }
            // The listener is published as active for the duration of the load and cleared below
            // when the load ends.
            ItemListener itemListener = WallpaperController.pendingWallpaper = this.listener;
            try {
                if (source != null) {
                    items = source.load(itemListener);
                } else {
                    items = null;
                }
                // Large results are cut down to 100 random items
                if (items != null && items.size() > 100) {
                    List shuffled = CollectionUtils.toMutableList((Iterable) items);
                    Collections.shuffle(shuffled);
                    // For example, 250 items are shuffled and the first 100 kept; lists of 100 or
                    // fewer are returned as loaded.
                    items = CollectionUtils.take(shuffled, 100);
                }
            } catch (Exception e) {
                // On failure, the active listener and the filter's cache are cleared and null is
                // returned, without writing to the providers cache fields.
                e.printStackTrace();
                WallpaperController.pendingWallpaper = null;
                itemFilter.clearCache();
                return null;
            }
            WallpaperController.pendingWallpaper = null;
            // Null or empty results are returned but not cached, so the next run loads again.
            if (items != null && !((Collection) items).isEmpty()) {
                WallpaperController.providers = items;
                WallpaperController.providersTimestamp = System.currentTimeMillis();
                WallpaperController.cachedProviderId = WallpaperController.getProviderKey(itemFilter);
            }
        }
        return items;
    }
}
