// Stands in for androidx.core's framework accessibility provider of an AccessibilityNodeProviderCompat
// (private in the served core) under the minified name app.download.MultiRoleHolder builds before API 26:
// it hands the framework's calls on to the compat provider (U.j_2 is the API 26 one).
package U;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.download.MultiRoleHolder;

public class i extends AccessibilityNodeProvider {
    protected final MultiRoleHolder compat;

    public i(MultiRoleHolder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        h_2 info = compat.getFragmentState(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        h_2 info = compat.getCustomFont(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
