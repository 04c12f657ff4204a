// Stands in for fastadapter's FastAdapter (com.mikepenz:fastadapter; the served 5.7.0 keeps these
// members private) under the minified name the decompiled P5.a_2 (its ItemAdapter) reports list changes
// to: i holds the extensions by their class, d the item adapters in order, g their item count as of the
// last recount o(); q, r, a.f and d() tell the served RecyclerView.Adapter of changed, removed, inserted
// and all items. The item views are left to a subclass.
package O5;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class d_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayMap<Class<?>, Object> i = new ArrayMap<>();
    public final ArrayList<P5.a_2> d = new ArrayList<>();
    public int g;
    public final Notifier a = new Notifier();

    public final class Notifier {
        public void f(int start, int count) {
            notifyItemRangeInserted(start, count);
        }
    }

    @Override
    public int getItemCount() {
        return g;
    }

    /** Recounts the items of all adapters. */
    public void o() {
        int total = 0;
        for (P5.a_2 adapter : d) {
            total += adapter.a();
        }
        g = total;
    }

    public static void q(d_2 adapter, int start, int count) {
        adapter.notifyItemRangeChanged(start, count);
    }

    public void r(int start, int count) {
        o();
        notifyItemRangeRemoved(start, count);
    }

    public void d() {
        notifyDataSetChanged();
    }
}
