// Stands in for lifecycle's ViewModelStoreOwner under its minified name, as the decompiled
// app.core.util.ProjectUtils reads it: i() is the owner's store.
package androidx.lifecycle;

public interface l0_2 {
    ViewModelStore i();
}
