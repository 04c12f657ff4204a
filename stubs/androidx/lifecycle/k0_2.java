// Stands in for lifecycle's ViewModelStore under its minified name, as the decompiled
// app.fragment.FragmentOwner holds it: it is the served store.
package androidx.lifecycle;

public class k0_2 extends ViewModelStore {
}
