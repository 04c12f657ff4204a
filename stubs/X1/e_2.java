// Stands in for Room's TableInfo (Room is not served here) under the minified name the fetch2 schema
// check in app.download.MultiRoleHolder compares: the columns and foreign keys must match, and the
// indices too when both sides could read them (null: unknown).
package X1;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class e_2 {
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public e_2(Map columns, Set foreignKeys, Set indices) {
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 table = (e_2) other;
        if (!columns.equals(table.columns) || !foreignKeys.equals(table.foreignKeys)) {
            return false;
        }
        return indices == null || table.indices == null || indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
