/*
 * Orders Actions by display title and leaves the string comparison to the wrapped comparator. For
 * example, a case-insensitive delegate puts apple before Banana.
 */
package app.home;

import actions.Action;

import java.util.Comparator;

public final class TitleComparator implements Comparator {
    public final Comparator delegate;

    public TitleComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a1, Object a2) {
        String displayTitle = ((Action) a1).getDisplayTitle();
        String displayTitle2 = ((Action) a2).getDisplayTitle();
        return this.delegate.compare(displayTitle, displayTitle2);
    }
}
