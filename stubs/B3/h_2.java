// Stands in for leanback's DiffCallback under the minified name the decompiled app.config.ItemDiffCallback
// extends (B3.h_2): it is the served androidx.leanback.widget.DiffCallback, whose two checks hand on to
// a (same contents) and b (same item). R8 also placed Room's table readers here (TableInfoKt, Room is not
// served here), which the fetch2 schema check in app.download.MultiRoleHolder calls: P reads the rows of a
// foreign-key listing in (id, sequence) order, Q reads one index from PRAGMA index_xinfo (null when it
// can't be read).
package B3;

import androidx.leanback.widget.DiffCallback;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import X1.c_2;
import X1.d_2;
import b2.b_2;

public abstract class h_2 extends DiffCallback<Object> {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    public static List<c_2> P(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_2> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(new c_2(cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex),
                    cursor.getString(toIndex)));
        }
        Collections.sort(rows);
        return rows;
    }

    public static d_2 Q(b_2 db, String name, boolean unique) {
        try (Cursor cursor = db.t("PRAGMA index_xinfo(`" + name + "`)")) {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            int descIndex = cursor.getColumnIndex("desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            Map<Integer, String> columns = new TreeMap<>();
            Map<Integer, String> orders = new TreeMap<>();
            while (cursor.moveToNext()) {
                // cid -1 is the row id, which no declared index column is
                if (cursor.getInt(cidIndex) < 0) {
                    continue;
                }
                int seqno = cursor.getInt(seqnoIndex);
                columns.put(seqno, cursor.getString(nameIndex));
                orders.put(seqno, cursor.getInt(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new d_2(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        }
    }
}
