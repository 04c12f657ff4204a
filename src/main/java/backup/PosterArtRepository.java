package backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;
import android.net.Uri;

import app.core.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

import programs.Program;

/**
 * Reads the programs that apps publish on the home screen (TV provider preview programs, for the
 * poster-art wallpapers and the channel rows) and in the "watch next" list. Needs the READ_EPG_DATA
 * permission; without it, or without a TV provider, the list is empty.
 */
public final class PosterArtRepository {
    private PosterArtRepository() {
    }

    /** The programs of one channel, or of every channel when {@code channelId} is 0. */
    public static List<Program> query(long channelId) {
        String selection = channelId != 0L ? TvContract.PreviewPrograms.COLUMN_CHANNEL_ID + " = ?" : null;
        String[] args = channelId != 0L ? new String[]{Long.toString(channelId)} : null;
        return query(TvContract.PreviewPrograms.CONTENT_URI, selection, args);
    }

    /** The programs of the "watch next" list (TV provider watch-next programs). */
    public static List<Program> watchNext() {
        return query(TvContract.WatchNextPrograms.CONTENT_URI, null, null);
    }

    private static List<Program> query(Uri table, String selection, String[] args) {
        List<Program> programs = new ArrayList<>();
        ContentResolver resolver = AppHelper.getInstance().getContentResolver();
        try (Cursor cursor = resolver.query(table, null, selection, args, null)) {
            if (cursor == null) {
                return programs;
            }
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                programs.add(new Program(values));
            }
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return programs;
    }
}
