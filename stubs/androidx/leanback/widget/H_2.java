// Stands in for leanback's ArrayObjectAdapter under its minified name (androidx.leanback.widget.H_2), as the
// decompiled app.ui2.ItemAdapterForwarder reaches its observable a: the served ObjectAdapter keeps its
// observable private, so a hands each notice to the adapter's own notify methods, which this package may call.
package androidx.leanback.widget;

public abstract class H_2 extends ObjectAdapter {
    public final Notices a = new Notices();

    public final class Notices {
        /** count items from position changed, with payload. */
        public void e(int position, Object payload, int count) {
            notifyItemRangeChanged(position, count, payload);
        }

        public void g(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        public void c(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }

        public void f(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }
    }
}
