// Stands in for androidx.core's SoftwareKeyboardControllerCompat (served, but final) under the minified
// name app.download.MultiRoleHolder builds for a view: it hands on to the served controller.
package t2;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class c_2 {
    public final SoftwareKeyboardControllerCompat controller;

    public c_2(View view) {
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
