// Stands in for androidx.fragment's Fragment under its minified name (R8 placed it in this package), as the
// decompiled app.fragment.FragmentOwner reads it: the served Fragment; V() is its requireContext().
package app.fragment;

import android.content.Context;

public class D_2 extends Fragment {
    public final Context V() {
        return requireContext();
    }
}
