// Stands in for kotlinx.serialization internals that R8 renamed (the private state of its
// descriptor classes, which the served library does not expose). Read only by
// app.ui.colors.MappingFunction kinds 3-6 (descriptor-building and toString lambdas of the library,
// merged into that class), which the app never reaches.
// Here: PolymorphicSerializer (its base class and private annotations).
package Z7;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public final class PolySerializer {
    public final KClass baseClass;
    public List annotations = CollectionsKt.emptyList();

    public PolySerializer(KClass baseClass) {
        this.baseClass = baseClass;
    }
}
