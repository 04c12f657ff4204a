// Stands in for androidx.core's ViewCompat under the minified name app.download.MultiRoleHolder touches
// before it reads a view's layout direction: a is the right-to-left direction.
package T;

import android.view.View;

public final class N {
    public static final int a = View.LAYOUT_DIRECTION_RTL;

    private N() {
    }
}
