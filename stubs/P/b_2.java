// Stands in for androidx.core's font provider query wrapper (package-private in the served core) under the
// minified name app.download.MultiRoleHolder implements: a queries the provider, close releases it.
package P;

import android.database.Cursor;
import android.net.Uri;

public interface b_2 {
    Cursor a(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
