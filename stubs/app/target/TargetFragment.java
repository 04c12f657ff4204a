// Stands in for androidx.fragment's Fragment as the target of app.fragment2.TargetFragmentException
// (its SetTargetFragmentUsageViolation role), under the name that file imports.
package app.target;

public class TargetFragment extends app.fragment.Fragment {
}
