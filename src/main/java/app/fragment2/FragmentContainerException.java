/*
 * Exceptions raised when a fragment is placed into a container the wrong way. Each constructor
 * builds a message from the fragment, the container or parent fragment, and an int, then passes it
 * with the fragment to FragmentException.
 */
package app.fragment2;

import android.view.ViewGroup;

import app.fragment.Fragment;

import app.runtime.Checks;

public final class FragmentContainerException extends FragmentException {
    public FragmentContainerException(Fragment fragment, ViewGroup viewGroup, int i) {
        // The int only picks the message. For example, i of 1 gives the "not a
        // FragmentContainerView" text, and 0 or 2 gives the <fragment> tag text.
        super(fragment, i != 1 ? "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup : "Attempting to add fragment " + fragment + " to container " + viewGroup + " which is not a FragmentContainerView");
        if (i != 1) {
            return;
        }
        Checks.checkNotNullParameter("fragment", fragment);
    }

    /**
     * Here the int is printed as the container ID in the message.
     */
    public FragmentContainerException(Fragment fragment, Fragment parentFragment, int i) {
        super(fragment, "Attempting to nest fragment " + fragment + " within the view of parent fragment " + parentFragment + " via container with ID " + i + " without using parent's childFragmentManager");
        Checks.checkNotNullParameter("fragment", fragment);
    }
}
