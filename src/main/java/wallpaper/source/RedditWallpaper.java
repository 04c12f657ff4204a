/*
 * Immutable holder for one wallpaper entry: its URI, title, author and pixel size, with equality,
 * hashing and a text form over all five fields.
 */
package wallpaper.source;

import kotlin.jvm.internal.Intrinsics;
import runtime.NullChecks;


public final class RedditWallpaper {
    public final String uri;
    public final String title;
    public final String author;
    public final int width;
    public final int height;

    public RedditWallpaper(int width, int height, String uri, String title, String author) {
        this.uri = uri;
        this.title = title;
        this.author = author;
        this.width = width;
        this.height = height;
    }

    /**
     * Fields are compared in the order uri, title, author, width, height, using null-aware
     * equality, so two entries with null titles can still be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedditWallpaper)) {
            return false;
        }
        RedditWallpaper redditWallpaper = (RedditWallpaper) obj;
        if (!NullChecks.areEqual(this.uri, redditWallpaper.uri)) {
            return false;
        }
        if (!NullChecks.areEqual(this.title, redditWallpaper.title)) {
            return false;
        }
        if (!NullChecks.areEqual(this.author, redditWallpaper.author)) {
            return false;
        }
        if (this.width != redditWallpaper.width) {
            return false;
        }
        if (this.height != redditWallpaper.height) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination in field order. A null title or author contributes 0, but
     * uri has no null guard and must be non-null here. Example: with uri hash u, null title and
     * author, width 2 and height 3, the result is u·31⁴ + 2·31 + 3, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int uriHash = this.uri.hashCode() * 31;
        String titleValue = this.title;
        int authorHash = 0;
        int combined = (uriHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String authorValue = this.author;
        if (authorValue != null) {
            authorHash = authorValue.hashCode();
        }
        return ((((combined + authorHash) * 31) + this.width) * 31) + this.height;
    }

    /**
     * Output looks like RedditWallpaper(uri=..., title=..., author=..., width=..., height=...),
     * with null fields printed as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RedditWallpaper(uri=");
        sb.append(this.uri);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return sb.append(this.height).append(")").toString();
    }
}
