/*
 * Wallpaper provider that keeps one saved wallpaper as a JSON-encoded ImageItem in its stored
 * value. saveWallpaper encodes the item, turning a plain #RRGGBB URL into a fresh color item.
 * loadSavedWallpaper decodes it back. fetchItems therefore returns that one item, or an empty list
 * when nothing usable is stored.
 */
package wallpaper.source;


import app.home.BackupCrypto;

import kotlin.Lazy;
import kotlin.LazyKt;

import collections.EmptyItems;

import app.provider.ServiceProvider;

import media.ImageItem;
import media.LoadOptions;

import runtime.NullChecks;

import kotlinx.serialization.json.Json;

import sources.WallpaperProvider;

import kotlin.text.StringsKt;

import com.zaldatra.projengmenu.PTApplication;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SavedWallpaperSource extends WallpaperProvider {
    public static final Lazy fallbackIcon = LazyKt.lazy(new ServiceProvider(9));

    @Override
    public final String getTitle() {
        PTApplication.Companion.getClass();
        return PTApplication.getInstance().resolveString(2132082856);
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final String getId() {
        return "5ca2f519-b7e3-4314-b878-40c4cc54e64b";
    }

    @Override
    public final List fetchItems(LoadOptions wallpaper) {
        List items;
        ImageItem savedWallpaper = loadSavedWallpaper();
        if (savedWallpaper != null) {
            items = CollectionsKt.listOf(savedWallpaper);
        } else {
            items = EmptyItems.INSTANCE;
        }
        return items;
    }

    /**
     * Returns null for a blank stored value or when decoding throws. Errors are printed and never
     * rethrown.
     */
    public final ImageItem loadSavedWallpaper() {
        ImageItem decoded;
        boolean hasValue = !StringsKt.isBlank(getStoredValue());
        decoded = null;
        if (hasValue) {
            try {
                String json = getStoredValue();
                Json format = BackupCrypto.createJson();
                if (json.length() != 0) {
                    try {
                        decoded = (ImageItem) format.decodeFromString(ImageItem.Companion.serializer(), json);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return decoded;
    }

    public final void saveWallpaper(ImageItem wallpaper) {
        NullChecks.checkParameter("wallpaper", wallpaper);
        String url = wallpaper.getUrl();
        Pattern compile = Pattern.compile("^#([0-9A-Fa-f]{6})$");
        NullChecks.checkValue("compile(...)", compile);
        NullChecks.checkParameter("input", url);
        // A URL that is exactly a hash and six hex digits, such as #1A2B3C, is replaced by a new
        // item with type code 5 that keeps only the URL. #FFF or #1A2B3C4 keep the original item.
        if (compile.matcher(url).matches()) {

            wallpaper = new ImageItem(wallpaper.getUrl(), 5, 0, null, null, null, null, 124);
        }
        // A blank URL stores an empty string, which loadSavedWallpaper reads back as no wallpaper.
        if (!StringsKt.isBlank(wallpaper.getUrl())) {
            String serialized = BackupCrypto.createJson().encodeToString(ImageItem.Companion.serializer(), wallpaper);
            setStoredValue(serialized);
        } else {
            setStoredValue("");
        }
    }
}
