// Stands in for the Kotlin runtime's kotlin.jvm.internal.Reflection under its minified name (y7.s_2), which
// the decompiled e8.JsonPrimitiveSerializer calls: a is getOrCreateKotlinClass, handed on to the runtime.
package y7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    private s_2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
