// Stands in for Kotlin's coroutine intrinsics under the name the decompiled app.support.SupportUtils imports
// (runtime.FlowUtil); each call hands on to the Kotlin runtime: between(receiver, completion, block) makes
// the coroutine of block (not started), toCollectable(coroutine) is it on its dispatcher.
package runtime;

import continuation.ChainedFunctionWithArg;

import flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import scope.Bounds;

public final class FlowUtil {
    private FlowUtil() {
    }

    public static Continuation<Unit> between(Bounds receiver, Bounds completion, Flow block) {
        return IntrinsicsKt.<Object, Unit>createCoroutineUnintercepted(block, receiver, completion);
    }

    @SuppressWarnings("unchecked")
    public static ChainedFunctionWithArg toCollectable(Continuation<Unit> coroutine) {
        Continuation<Object> next = (Continuation<Object>) (Continuation<?>) IntrinsicsKt.intercepted(coroutine);
        return new ChainedFunctionWithArg() {
            @Override
            public CoroutineContext getContext() {
                return next.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                next.resumeWith(result);
            }
        };
    }
}
