// Stands in for androidx.core's ResourcesCompat.FontCallback as R8 merged it (its final typeface
// delivery), under the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles)
// calls on the main thread (kind 5).
package fontprovider;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceReady(Typeface typeface);
}
