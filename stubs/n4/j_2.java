// Stands in for material's DropdownMenuEndIconDelegate (package-private in
// com.google.android.material.textfield, artifact com.google.android.material:material), under the name
// app.fragment.TaskRunner kind 3 uses: h is the dropdown text view, t(checked) checks the end icon, m
// marks the popup state as needing a refresh.
package n4;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

public class j_2 {
    public final AutoCompleteTextView h;
    public final Checkable endIcon;
    public boolean m;

    public j_2(AutoCompleteTextView dropdown, Checkable endIcon) {
        this.h = dropdown;
        this.endIcon = endIcon;
    }

    public void t(boolean checked) {
        endIcon.setChecked(checked);
    }
}
