// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 26 and up (private in
// the served core) under the minified name app.download.MultiRoleHolder picks; see T.t0.
package T;

import android.view.Window;

import t2.c_2;

public class u0_2 extends t0 {
    public u0_2(Window window, c_2 keyboard) {
        super(window, keyboard);
    }
}
