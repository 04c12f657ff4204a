// Stands in for fastadapter's ItemFilter under the minified name the decompiled P5.a_2 (its ItemAdapter)
// resets: c is the constraint of the last filtering. No filter test is set, so every item of the
// adapter passes; the result goes back to the adapter's list. (Java, as Kotlin would not let the public
// performFiltering that P5.a_2 calls show Filter's protected FilterResults.)
package P5;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class b_2 extends Filter {
    private final a_2 adapter;
    public CharSequence c;

    public b_2(a_2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        c = constraint;
        List<Object> items = new ArrayList<>(adapter.c.b);
        FilterResults results = new FilterResults();
        results.values = items;
        results.count = items.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.b((List<Object>) results.values, false);
    }
}
