// Stands in for androidx.fragment's Fragment under the name the decompiled fragment strict-mode
// violations (app.fragment2.*) import; it is the served androidx.fragment.app.Fragment.
package app.fragment;

public class Fragment extends androidx.fragment.app.Fragment {
}
