/*
 * Wallpaper provider with two behaviours chosen by kind. Kind 0 always returns one item with an
 * empty URL and has the highest priority. Any other kind turns rows from the poster art repository
 * into items when the pending wallpaper is a media source, and returns nothing otherwise. Those
 * items carry each program's poster URI, title, info and link. Only kind 1 overrides the maximum
 * age.
 */
package wallpaper.source;


import backup.PosterArtRepository;

import kotlin.collections.CollectionsKt;

import app.home.WallpaperController;

import media.ImageItem;
import media.LoadOptions;
import media.MediaSource;

import programs.Program;

import sources.WallpaperProvider;

import android.net.Uri;

import com.zaldatra.projengmenu.PTApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PosterArtSource extends WallpaperProvider {
    public final int kind;

    public PosterArtSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getId() {
        switch (this.kind) {
            case 0:
                return "773b5948-b4d1-49c5-b994-999210bc8877";
            default:
                return "eeac320d-bf54-449d-b852-b9048acd7c4b";
        }
    }

    @Override
    public final int getPriority() {
        switch (this.kind) {
            case 0:
                return Integer.MAX_VALUE;
            default:
                return 7200000;
        }
    }

    /**
     * Kind 0, and any kind other than 1, use the inherited maximum age.
     */
    @Override
    public int getMaxAge() {
        switch (this.kind) {
            case 1:
                return 1;
            default:
                return super.getMaxAge();
        }
    }

    @Override
    public final String getTitle() {
        switch (this.kind) {
            case 0:
                PTApplication.Companion.getClass();
                return PTApplication.getInstance().resolveString(2132082845);
            default:
                PTApplication.Companion.getClass();
                return PTApplication.getInstance().resolveString(2132082846);
        }
    }

    @Override
    public final List fetchItems(LoadOptions loadOptions) {
        List list;
        switch (this.kind) {
            case 0:
                return CollectionsKt.listOf(new ImageItem("", 0, 0, null, null, null, null, 126));
        }
        WallpaperController.INSTANCE.getClass();
        if (WallpaperController.pendingWallpaper instanceof MediaSource) {
            // A row is kept when its aspect ratio is from -1 to 2, with a missing ratio read as -1
            // and kept, and when its duration is not positive or is above 900000. Example: a ratio
            // of 3 drops a row, ratio 1 with duration 600000 drops it, and ratio 1 with duration 0
            // keeps it.
            Iterable rows = (Iterable) PosterArtRepository.query(0L);
            ArrayList filtered = new ArrayList();
            for (Object next : rows) {
                Program program = (Program) next;
                Integer asInteger = program.values.getAsInteger("poster_art_aspect_ratio");
                int intValue = asInteger == null ? -1 : asInteger.intValue();
                if (intValue >= -1) {
                    if (intValue < 3) {
                        if (program.getDurationMillis() <= 0 || program.getDurationMillis() > 900000) {
                            filtered.add(next);
                        }
                    }
                }
            }
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            ListIterator listIterator = filtered.listIterator();
            while (listIterator.hasNext()) {
                Program program = (Program) listIterator.next();
                String asString = program.values.getAsString("poster_art_uri");
                // The URI is parsed and turned back into a string, so a missing poster URI becomes
                // an empty URL rather than null.
                Uri parse = asString == null ? null : Uri.parse(asString);
                String url = parse != null ? parse.toString() : null;
                if (url
                        == null) {
                    url = "";
                }
                Uri link;
                // A program without a link leaves the item's link field null, while title and info
                // are passed through as read.
                arrayList.add(new ImageItem(url, 0, 0, program.values.getAsString("title"), program.getInfo(), null,
                        (link = program.getLinkUri()) != null ? link.toString() : null, 38));
            }
            list = arrayList;
        } else {
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
