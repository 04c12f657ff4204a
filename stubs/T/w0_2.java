// Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 35 and up (private in
// the served core) under the minified name app.download.MultiRoleHolder picks; see T.t0.
package T;

import android.view.Window;

import t2.c_2;

public class w0_2 extends v0_2 {
    public w0_2(Window window, c_2 keyboard) {
        super(window, keyboard);
    }
}
