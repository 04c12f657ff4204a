// Stands in for androidx.fragment's Fragment under the name the decompiled
// app.fragment2.TargetFragmentException (fragment's SetTargetFragmentUsageViolation) imports for the
// target fragment; it is the served androidx.fragment.app.Fragment.
package app.target;

public class TargetFragment extends androidx.fragment.app.Fragment {
}
