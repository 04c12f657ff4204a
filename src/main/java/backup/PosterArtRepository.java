package backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;

import app.core.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

import programs.Program;

/**
 * Reads the programs that apps publish on the home screen (TV provider preview programs), for the
 * poster-art wallpapers. Needs the READ_EPG_DATA permission; without it, or without a TV provider,
 * the list is empty.
 */
public final class PosterArtRepository {
    private PosterArtRepository() {
    }

    /** The programs of one channel, or of every channel when {@code channelId} is 0. */
    public static List<Program> query(long channelId) {
        List<Program> programs = new ArrayList<>();
        ContentResolver resolver = AppHelper.getInstance().getContentResolver();
        String selection = channelId != 0L ? TvContract.PreviewPrograms.COLUMN_CHANNEL_ID + " = ?" : null;
        String[] args = channelId != 0L ? new String[]{Long.toString(channelId)} : null;
        try (Cursor cursor = resolver.query(TvContract.PreviewPrograms.CONTENT_URI, null, selection, args, null)) {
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
