// Stands in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics under the name the decompiled
// fragment strict-mode violations (app.fragment2.*) import; it is runtime.Intrinsics, which hands on
// to the runtime.
package app.runtime;

public final class Checks extends runtime.Intrinsics {
    private Checks() {
    }
}
