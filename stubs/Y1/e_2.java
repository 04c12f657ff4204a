// Stands in for savedstate's SavedStateRegistry (final in the served library) under its minified name, as
// the decompiled app.fragment.FragmentOwner hands it out: it holds the served registry.
package Y1;

import androidx.savedstate.SavedStateRegistry;

public final class e_2 {
    public final SavedStateRegistry registry;

    public e_2(SavedStateRegistry registry) {
        this.registry = registry;
    }
}
