/*
 * Forwards the four change notifications to the wrapped adapter's a field without changing any
 * arguments. Methods a, b, c and d map to e, g, c and f.
 */
package app.ui2;

public final class ItemAdapterForwarder implements I_2, androidx.leanback.widget.I_2 {
    public final androidx.leanback.widget.H_2 adapter;

    public ItemAdapterForwarder(androidx.leanback.widget.H_2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(int position, Object payload, int count) {
        this.adapter.a.e(position, payload, count);
    }

    @Override
    public void b(int position, int count) {
        this.adapter.a.g(position, count);
    }

    @Override
    public void c(int position, int count) {
        this.adapter.a.c(position, count);
    }

    @Override
    public void d(int position, int count) {
        this.adapter.a.f(position, count);
    }
}
