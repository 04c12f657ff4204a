// Stands in for androidx.tvprovider.media.tv.BasePreviewProgram (artifact androidx.tvprovider:
// tvprovider, which no registry reachable here serves): the columns shared by preview programs and
// watch-next programs. Only the members the app uses, written from its callers.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;

public class BasePreviewProgram extends BaseProgram {
    public BasePreviewProgram(ContentValues values) {
        super(values);
    }

    /** The program's length in milliseconds (column "duration_millis"), 0 when absent. */
    public int getDurationMillis() {
        Integer duration = mValues.getAsInteger("duration_millis");
        return duration == null ? 0 : duration;
    }

}
