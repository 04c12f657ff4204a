// Stands in for lifecycle's recreator observer under the minified name the decompiled
// app.support.SupportUtils imports: once the lifecycle reaches STARTED it stops observing and asks the
// served saved-state registry to recreate saved-state handles on the next recreation, as SupportUtils does
// at once for a lifecycle that is already started.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public class q_2 implements LifecycleEventObserver {
    private final SavedStateRegistry registry;
    private final Lifecycle lifecycle;

    public q_2(SavedStateRegistry registry, Lifecycle lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this);
            registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
        }
    }
}
