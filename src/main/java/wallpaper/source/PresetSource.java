/*
 * Wallpaper provider with two behaviours chosen by kind. Kind 0 has the highest priority and
 * always returns one item built from the stored default background source. Any other kind returns
 * one item for the pending wallpaper's URL when that wallpaper is a remote source with a non-null
 * URL. Otherwise it returns an empty list.
 */
package wallpaper.source;


import collections.EmptyItems;

import app.home.AppPreferences;
import app.home.WallpaperController;

import media.ImageItem;
import media.LoadOptions;
import media.RemoteSource;

import sources.WallpaperProvider;

import com.zaldatra.projengmenu.PTApplication;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PresetSource extends WallpaperProvider {
    public final int kind;

    public PresetSource(int kind) {
        this.kind = kind;
    }

    /**
     * The flag is ignored; this constructor always makes a kind-0 instance.
     */
    public PresetSource(boolean ignored) {
        this.kind = 0;
    }

    @Override
    public final int getPriority() {
        switch (this.kind) {
            case 0:
                return Integer.MAX_VALUE;
            default:
                return 0;
        }
    }

    /**
     * Only kind 1 overrides the maximum age; kind 0 and any other kind keep the inherited value.
     */
    @Override
    public int getMaxAge() {
        switch (this.kind) {
            case 1:
                return 8;
            default:
                return super.getMaxAge();
        }
    }

    @Override
    public final String getId() {
        switch (this.kind) {
            case 0:
                return "326618d8-3242-4322-a1b1-9e60e5d3dfc3";
            default:
                return "895c68b3-6522-43b8-85bc-9a1624c41850";
        }
    }

    @Override
    public final String getTitle() {
        switch (this.kind) {
            case 0:
                PTApplication.Companion.getClass();
                return PTApplication.getInstance().resolveString(2132082834);
            default:
                PTApplication.Companion.getClass();
                return PTApplication.getInstance().resolveString(2132082849);
        }
    }

    @Override
    public final List fetchItems(LoadOptions loadOptions) {
        switch (this.kind) {
            case 0:
                // The preference value is cast to String, so a value of another type fails with
                // ClassCastException.
                return CollectionsKt.listOf(new ImageItem((String) AppPreferences.backgroundSourceDefault.getValue(), 0, 0, null, null, null, null, 126));
            default:
                WallpaperController.INSTANCE.getClass();
                LoadOptions pending = WallpaperController.pendingWallpaper;
                if (pending instanceof RemoteSource) {
                    String url = ((RemoteSource) pending).url;
                    if (url != null) {
                        return CollectionsKt.listOf(new ImageItem(url, 0, 0, null, null, null, null, 126));
                    }
                }
                return EmptyItems.INSTANCE;
        }
    }
}
