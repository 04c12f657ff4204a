// Stands in for androidx.core's AccessibilityNodeInfoCompat under the minified name
// app.download.MultiRoleHolder returns: it is the served class.
package U;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class h_2 extends AccessibilityNodeInfoCompat {
    public h_2(AccessibilityNodeInfo info) {
        super(info);
    }
}
