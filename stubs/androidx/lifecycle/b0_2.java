// Stands in for lifecycle's SavedStateHandleSupport keys under the minified name the decompiled
// app.fragment.FragmentOwner reads: a, b and c are the served saved-state owner, store owner and default
// arguments keys.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

public final class b0_2 {
    public static final CreationExtras.Key<SavedStateRegistryOwner> a = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
    public static final CreationExtras.Key<ViewModelStoreOwner> b = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
    public static final CreationExtras.Key<Bundle> c = SavedStateHandleSupport.DEFAULT_ARGS_KEY;

    private b0_2() {
    }
}
