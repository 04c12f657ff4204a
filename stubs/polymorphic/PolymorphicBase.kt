// Stands in for kotlinx-serialization's AbstractPolymorphicSerializer (an internal API of the served library)
// under the name the decompiled app.util2.HtmlCompat imports: a serializer of the subclasses of baseClass.
package polymorphic

import kotlin.reflect.KClass

abstract class PolymorphicBase {
    abstract val baseClass: KClass<*>
}
