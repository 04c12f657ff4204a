// Stands in for kotlinx-serialization-json's deferred descriptor (internal to the served library), which the
// element list of e8.JsonElementSerializer's descriptor needs (built by F7.p_2 kind 8): the descriptor is
// fetched on first use, so descriptors that name each other (JsonElement and JsonArray) can be made.
package b8;

import java.util.List;
import java.util.function.Supplier;

public final class DeferredDescriptor implements h_2 {
    private final Supplier<h_2> supplier;
    private h_2 descriptor;

    public DeferredDescriptor(Supplier<h_2> supplier) {
        this.supplier = supplier;
    }

    private h_2 get() {
        if (descriptor == null) {
            descriptor = supplier.get();
        }
        return descriptor;
    }

    @Override
    public int a(String name) {
        return get().a(name);
    }

    @Override
    public String b() {
        return get().b();
    }

    @Override
    public com.bumptech.glide.d_2 c() {
        return get().c();
    }

    @Override
    public List d() {
        return get().d();
    }

    @Override
    public int e() {
        return get().e();
    }

    @Override
    public String f(int index) {
        return get().f(index);
    }

    @Override
    public boolean g() {
        return get().g();
    }

    @Override
    public boolean i() {
        return get().i();
    }

    @Override
    public List j(int index) {
        return get().j(index);
    }

    @Override
    public h_2 k(int index) {
        return get().k(index);
    }

    @Override
    public boolean l(int index) {
        return get().l(index);
    }
}
