// Stands in for androidx.core's AccessibilityViewCommand under the minified name
// app.download.MultiRoleHolder implements: b performs the command on the view (true: done).
package T;

import android.view.View;

public interface h_2 {
    boolean b(View view);
}
