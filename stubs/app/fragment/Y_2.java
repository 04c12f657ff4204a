// Stands in for a library type (R8 placed it in this package under this name) that could not be
// identified from app.fragment.TaskRunner kind 1, the only code that names it: n is its list of
// leanback listeners.
package app.fragment;

import java.util.ArrayList;

public class Y_2 {
    public final ArrayList<Object> n = new ArrayList<>();
}
