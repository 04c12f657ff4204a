// Stands in for RecyclerView's ListUpdateCallback under its minified name (app.ui2.I_2), which
// app.ui2.ItemAdapterForwarder implements: a is told of changed items (with a payload), b of inserted, c of
// removed and d of moved ones.
package app.ui2;

public interface I_2 {
    void a(int position, Object payload, int count);

    void b(int position, int count);

    void c(int position, int count);

    void d(int fromPosition, int toPosition);
}
