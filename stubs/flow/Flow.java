// Stands in for a Kotlin suspend block with a receiver (suspend R.() -> Unit) under the name the decompiled
// app.support.SupportUtils imports (flow.Flow): a preferences edit block, or a coroutine's body.
package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Flow extends Function2<Object, Continuation<? super Unit>, Object> {
}
