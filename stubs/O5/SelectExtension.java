// Stands in for the private state of FastAdapter (com.mikepenz:fastadapter), which R8 inlined into
// app.ui.colors.ClickDispatcher kind 1 (FastAdapter's ClickEventHook.attachToView): the adapter that
// FastAdapter stores as a view tag, with its item count, logger, adapters by start position and
// extensions. The served FastAdapter 5.7.0 keeps these fields private. The app never reaches kind 1;
// its lists use the real FastAdapter.
package O5;

import android.util.SparseArray;

import androidx.collection.ArrayMap;

public final class SelectExtension {
    public int itemCount;
    /** The verbose logger (VerboseLogger); kind 1 only null-checks it. */
    public final Object cache = new Object();
    /** The adapters, keyed by the global position of their first item. */
    public final SparseArray adapterSizes = new SparseArray();
    /** The extensions by their class. */
    public final ArrayMap extensions = new ArrayMap();
}
