// Stands in for appcompat's AppCompatTextView under the name the decompiled app.widget.AppearanceTextView
// (material's MaterialTextView) extends; it is the served androidx.appcompat.widget.AppCompatTextView.
package app.compat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CompatTextView extends AppCompatTextView {
    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
