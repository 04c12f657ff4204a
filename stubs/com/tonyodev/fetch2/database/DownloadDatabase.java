// Stands in for fetch2's DownloadDatabase (a Room database; fetch2 and Room are not served here) as the
// decompiled app.download.MultiRoleHolder opens it: the open database (a), its invalidation tracker (d)
// and the callbacks to run on open (e, null: none).
package com.tonyodev.fetch2.database;

import android.database.sqlite.SQLiteStatement;

import java.util.List;

import b2.b_2;

public abstract class DownloadDatabase {
    public b_2 a;
    public final Tracker d = new Tracker();
    public List<Object> e;

    /**
     * Room's invalidation tracker: k guards set-up, f says it is done, g resets the invalidated flags and
     * d(db) keeps the database whose changes it follows.
     */
    public static final class Tracker {
        public final Object k = new Object();
        public boolean f;
        public SQLiteStatement g;
        public b_2 database;

        public void d(b_2 db) {
            this.database = db;
        }
    }
}
