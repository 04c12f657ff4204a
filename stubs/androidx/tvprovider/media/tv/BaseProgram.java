// Stands in for androidx.tvprovider.media.tv.BaseProgram (artifact androidx.tvprovider:tvprovider,
// which no registry reachable here serves). Only the members the app uses: a program row of the TV
// provider (android.media.tv.TvContract preview / watch-next programs), held as its column values.
// Written from the app's callers, with the real class's method names.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;

public abstract class BaseProgram {
    protected final ContentValues mValues;

    protected BaseProgram(ContentValues values) {
        mValues = values == null ? new ContentValues() : new ContentValues(values);
    }

    /** The row id (column "_id"), -1 when absent. */
    public long getId() {
        Long id = mValues.getAsLong("_id");
        return id == null ? -1L : id;
    }

    /** The package of the app that published the program (column "package_name"). */
    public String getPackageName() {
        return mValues.getAsString("package_name");
    }

    public String getTitle() {
        return mValues.getAsString("title");
    }

    /** A copy of the column values. */
    public ContentValues toContentValues() {
        return new ContentValues(mValues);
    }
}
