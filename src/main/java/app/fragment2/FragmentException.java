/*
 * Unchecked exception that carries a message and exposes the fragment involved, after rejecting a
 * null fragment.
 */
package app.fragment2;

import app.fragment.Fragment;

import app.runtime.Checks;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String str) {
        super(str);
        Checks.checkNotNullParameter("fragment", fragment);
        this.fragment = fragment;
    }
}
