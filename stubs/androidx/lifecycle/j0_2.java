// Stands in for lifecycle's ViewModelProvider under its minified name, as the decompiled
// app.core.util.ProjectUtils builds it from a store, a factory and extras: it is the served provider.
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public class j0_2 extends ViewModelProvider {
    public j0_2(ViewModelStore store, a0_2 factory, ViewModelExtras extras) {
        super(store, factory, extras);
    }
}
