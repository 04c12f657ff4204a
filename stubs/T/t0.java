// Stands in for androidx.core's WindowInsetsControllerCompat implementation (private in the served core)
// under the minified name app.download.MultiRoleHolder picks below API 26: the window it controls and
// its soft-keyboard controller. u0_2, v0_2 and w0_2 are the API 26, 30 and 35 variants.
package T;

import android.view.Window;

import t2.c_2;

public class t0 {
    public final Window window;
    public final c_2 keyboard;

    public t0(Window window, c_2 keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }
}
