// Stands in for androidx.fragment's transition effect of DefaultSpecialEffectsController (internal in
// androidx.fragment:fragment; R8 placed it in this package under this name), as app.fragment.TaskRunner
// kind 0 uses it: c is the transition info of each operation the effect runs for. For
// app.fragment.TransitionStarter: f is its transition implementation, p the started transition, d and e the
// first and last operation.
package app.fragment;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<q_2> c = new ArrayList<>();
    public m0_2 f;
    public Object p;
    public q0_2 d;
    public q0_2 e;
}
