// Stands in for androidx.tvprovider.media.tv.Channel (artifact androidx.tvprovider:tvprovider,
// which no registry reachable here serves). Only the members the app uses: a channel row of the
// TV provider (android.media.tv.TvContract.Channels). Written from the app's callers.
package androidx.tvprovider.media.tv;

import android.database.Cursor;
import android.media.tv.TvContract;

public final class Channel {
    private final long id;
    private final String packageName;
    private final String inputId;
    private final String displayName;

    public Channel(long id, String packageName, String inputId, String displayName) {
        this.id = id;
        this.packageName = packageName;
        this.inputId = inputId;
        this.displayName = displayName;
    }

    /** The channel of the cursor's current row (a TvContract.Channels query). */
    public static Channel fromCursor(Cursor cursor) {
        return new Channel(
                cursor.getLong(cursor.getColumnIndexOrThrow(TvContract.Channels._ID)),
                string(cursor, TvContract.Channels.COLUMN_PACKAGE_NAME),
                string(cursor, TvContract.Channels.COLUMN_INPUT_ID),
                string(cursor, TvContract.Channels.COLUMN_DISPLAY_NAME));
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public long getId() {
        return id;
    }

    /** The package of the app that provides the channel. */
    public String getPackageName() {
        return packageName;
    }

    public String getInputId() {
        return inputId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
