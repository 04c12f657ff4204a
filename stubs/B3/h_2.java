// Stands in for leanback's DiffCallback under the minified name the decompiled app.config.ItemDiffCallback
// extends (B3.h_2): it is the served androidx.leanback.widget.DiffCallback, whose two checks hand on to
// a (same contents) and b (same item).
package B3;

import androidx.leanback.widget.DiffCallback;

public abstract class h_2 extends DiffCallback<Object> {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
