// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the name the decompiled code imports
// (functions.Function1): a function of one argument, as Kotlin code calls it.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
