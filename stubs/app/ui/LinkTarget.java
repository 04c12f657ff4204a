// Stands in for aboutlibraries' LibraryItem as the decompiled app.ui.{LinkClickListener,LinkLongClickListener}
// read it (the served item keeps its library and list settings private): the row's library, with its website
// and source repository (the first commit's app.lanvono.entity.Scm), and the list's settings. open shows the
// library's licence: its licence page in a browser, when it names one.
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.lanvono.entity.Scm;

public final class LinkTarget {
    public final Library library;
    public final Object settings;

    public LinkTarget(Library library, Object settings) {
        this.library = library;
        this.settings = settings;
    }

    public static void open(Context context, Object settings, Library library) {
        if (library.licenseUrl == null || library.licenseUrl.isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(library.licenseUrl)));
        } catch (Exception e) {
            // no browser: nothing opens
        }
    }

    /** A library of the licences list. */
    public static final class Library {
        public final String website;
        public final Scm scm;
        public final String licenseUrl;

        public Library(String website, Scm scm, String licenseUrl) {
            this.website = website;
            this.scm = scm;
            this.licenseUrl = licenseUrl;
        }
    }
}
