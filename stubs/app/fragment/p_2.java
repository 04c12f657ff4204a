// Stands in for androidx.fragment's transition effect of DefaultSpecialEffectsController (internal in
// androidx.fragment:fragment; R8 placed it in this package under this name), as app.fragment.TaskRunner
// kind 0 uses it: c is the transition info of each operation the effect runs for.
package app.fragment;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<q_2> c = new ArrayList<>();
}
