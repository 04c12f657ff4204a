/*
 * Marks a mutable List by adding mutable collection and list marker interfaces.
 */
package collections.view;

import java.util.Collection;
import java.util.List;

public interface MutableListView extends List, Collection, markers.MutableCollectionMarker, markers.MutableListMarker {
}
