// Stands in for kotlinx-serialization's error of an unregistered polymorphic subtype (internal to the served
// library) under the name the decompiled app.util2.HtmlCompat imports: a SerializationException naming the
// subtype (null when the input named none) and the base class.
package serialerrors

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

object SubtypeErrors {
    @JvmStatic
    fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>): Nothing {
        val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
        throw SerializationException(
            if (subClassName == null) "Class discriminator was missing and no default serializer is registered $scope."
            else "Serializer for subclass '$subClassName' is not found $scope."
        )
    }
}
