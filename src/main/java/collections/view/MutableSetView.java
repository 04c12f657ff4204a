/*
 * Marks a mutable Set by adding the mutable collection marker interface.
 */
package collections.view;

import java.util.Collection;
import java.util.Set;

public interface MutableSetView extends Set, Collection, markers.MutableCollectionMarker {
}
