// Stands in for androidx.collection's internal values view of an ArrayMap, which R8 renamed and
// app.ui.colors.ClickDispatcher kind 1 (inlined FastAdapter code, which the app never reaches) casts
// to. The served androidx.collection does not expose it.
package t;

import java.util.AbstractCollection;

/** A live view of a map's values. */
public abstract class ValueCollection extends AbstractCollection {
}
