// Stands in for androidx.fragment's SpecialEffectsController.Operation (internal in
// androidx.fragment:fragment; R8 placed it in this package under this name), as app.fragment.TaskRunner
// kind 0 uses it: d(effect) marks one of the operation's effects complete; the operation completes
// when none is left.
package app.fragment;

import java.util.LinkedHashSet;
import java.util.Set;

public class q0_2 {
    public final Set<Object> effects = new LinkedHashSet<>();
    public final Runnable onComplete;
    public boolean isComplete;

    public q0_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void d(Object effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            isComplete = true;
            onComplete.run();
        }
    }
}
