package programs;

import android.content.ContentValues;
import android.net.Uri;

/**
 * One program row of the TV provider (android.media.tv.TvContract.PreviewPrograms), its columns
 * kept as read.
 */
public final class Program {
    public final ContentValues values;

    public Program(ContentValues values) {
        this.values = values;
    }

    /** The program's duration in milliseconds, or 0 when the row has none. */
    public long getDurationMillis() {
        Long duration = values.getAsLong("duration_millis");
        return duration == null ? 0L : duration;
    }

    /** What the card shows under the title: the short description, else the long one. */
    public String getInfo() {
        String text = values.getAsString("short_description");
        return text != null ? text : values.getAsString("long_description");
    }

    /** The program's intent uri (where selecting it leads), or null. */
    public Uri getLinkUri() {
        String text = values.getAsString("intent_uri");
        return text == null ? null : Uri.parse(text);
    }
}
