// Stands in for the Kotlin runtime's kotlin.ResultKt under the name the decompiled
// app.home.task.TitleCountCoroutine calls it by (R8 placed it among the measurement internals):
// throwOnFailure rethrows the failure a coroutine was resumed with, as x2_2.r0 does.
package com.google.android.gms.internal.measurement;

public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        x2_2.r0(result);
    }
}
