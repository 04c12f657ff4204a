// Stands in for savedstate's SavedStateRegistryOwner under its minified name, as the decompiled
// app.fragment.FragmentOwner implements it: b() is its registry, j() its lifecycle, which the served
// interface's getters hand on to.
package Y1;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public interface g_2 extends SavedStateRegistryOwner {
    e_2 b();

    F_2 j();

    @Override
    default SavedStateRegistry getSavedStateRegistry() {
        return b().registry;
    }

    @Override
    default Lifecycle getLifecycle() {
        return j();
    }
}
