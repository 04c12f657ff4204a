// Stands in for androidx.fragment's TransitionInfo of DefaultSpecialEffectsController (internal in
// androidx.fragment:fragment; R8 placed it in this package under this name), as app.fragment.TaskRunner
// kind 0 uses it: D is the operation the transition belongs to.
package app.fragment;

public class q_2 {
    public final q0_2 D;

    public q_2(q0_2 operation) {
        this.D = operation;
    }
}
