// Stands in for the Kotlin runtime's kotlin.jvm.functions.Function2 under the name the decompiled suspend
// lambdas (app.home.CategoryUpdater) implement; it is the runtime's interface.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
