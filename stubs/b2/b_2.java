// Stands in for androidx.sqlite's SupportSQLiteDatabase (not served here) under the minified name the
// fetch2 database code in app.download.MultiRoleHolder takes: i runs a statement, t runs a query and
// d compiles a statement.
package b2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public interface b_2 {
    void i(String sql);

    Cursor t(String query);

    SQLiteStatement d(String sql);
}
