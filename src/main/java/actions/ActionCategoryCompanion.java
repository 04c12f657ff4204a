/*
 * Moves one list element in place by rotating the span between two indices, logging instead when
 * the indices are equal or out of range, and returns the category serializer.
 */
package actions;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class ActionCategoryCompanion {
    // Moves the element at position from to position to, shifting the ones in between
    public static final void moveItem(ActionCategoryCompanion companion, List list, int from, int to) {
        if (from != to && from >= 0 && from < list.size() && to >= 0 && to < list.size()) {
            if (from < to) {
                // Example: from 1 to 3 in [a,b,c,d] rotates [b,c,d] left, giving [a,c,d,b].
                Collections.rotate(list.subList(from, to + 1), -1);
            } else {
                Collections.rotate(list.subList(to, from + 1), 1);
            }
        } else {
            Object[] args = {from, to, list.size()};
            timber.log.Timber.Forest.i("moveItem: cannot move %d to %d in a list of %d", args);
        }
    }

    public final KSerializer serializer() {
        return ActionCategorySerializer.INSTANCE;
    }
}
