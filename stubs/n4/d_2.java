// Stands in for material's ClearTextEndIconDelegate (package-private in
// com.google.android.material.textfield, artifact com.google.android.material:material), under the name
// app.fragment.TaskRunner kind 2 uses: t(show) fades the clear-text end icon in or out.
package n4;

import android.view.View;

public class d_2 {
    public final View endIconView;

    public d_2(View endIconView) {
        this.endIconView = endIconView;
    }

    public void t(boolean show) {
        endIconView.animate().alpha(show ? 1f : 0f).start();
    }
}
