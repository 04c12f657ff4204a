/*
 * Exceptions for reading or setting a fragment's target fragment. Each builds a fixed message that
 * names the fragments, and rejects null arguments.
 */
package app.fragment2;

import app.fragment.Fragment;

import app.runtime.Checks;

import app.target.TargetFragment;

public final class TargetFragmentException extends FragmentException {
    public TargetFragmentException(Fragment fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
        Checks.checkNotNullParameter("fragment", fragment);
    }

    public TargetFragmentException(Fragment fragment, TargetFragment targetFragment) {
        // The request code in the message is always the literal 0. It is not taken from any
        // argument.
        super(fragment, "Attempting to set target fragment " + targetFragment + " with request code 0 for fragment " + fragment);
        Checks.checkNotNullParameter("fragment", fragment);
        Checks.checkNotNullParameter("targetFragment", targetFragment);
    }
}
