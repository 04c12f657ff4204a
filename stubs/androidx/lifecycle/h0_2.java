// Stands in for lifecycle's ViewModelProvider.AndroidViewModelFactory keys under the minified name the
// decompiled app.fragment.FragmentOwner reads: e is the served APPLICATION_KEY.
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class h0_2 {
    public static final CreationExtras.Key<Application> e = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;

    private h0_2() {
    }
}
