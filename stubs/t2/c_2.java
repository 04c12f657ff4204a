// Stands in for androidx.core's SoftwareKeyboardControllerCompat (served, but final) under the minified
// name app.download.MultiRoleHolder builds for a view: it hands on to the served controller.
// The decompiled P5.a_2 (fastadapter's ItemAdapter) uses the same name for its id distributor (O5.e_2.e):
// built with a counter, C is that AtomicLong, which it counts down for each new id.
package t2;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import java.util.concurrent.atomic.AtomicLong;

public final class c_2 {
    public final SoftwareKeyboardControllerCompat controller;
    public final Object C;

    public c_2(View view) {
        this.controller = new SoftwareKeyboardControllerCompat(view);
        this.C = null;
    }

    public c_2(AtomicLong counter) {
        this.controller = null;
        this.C = counter;
    }
}
