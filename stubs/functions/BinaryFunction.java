// Stands in for the Kotlin runtime's kotlin.jvm.functions.Function2 under the name the decompiled
// app.home.task.TitleCountCoroutine implements: it is functions.Function2, the runtime's interface.
package functions;

public interface BinaryFunction extends Function2 {
}
