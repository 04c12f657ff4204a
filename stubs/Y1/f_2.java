// Stands in for savedstate's SavedStateRegistryController (final in the served library) under its minified
// name, as the decompiled app.fragment.FragmentOwner uses it: g(owner) creates the served controller, q()
// attaches it, k() is its registry.
package Y1;

import androidx.savedstate.SavedStateRegistryController;

public final class f_2 {
    private final SavedStateRegistryController controller;
    private final e_2 registry;

    private f_2(SavedStateRegistryController controller) {
        this.controller = controller;
        this.registry = new e_2(controller.getSavedStateRegistry());
    }

    public static f_2 g(g_2 owner) {
        return new f_2(SavedStateRegistryController.create(owner));
    }

    public void q() {
        controller.performAttach();
    }

    public e_2 k() {
        return registry;
    }
}
