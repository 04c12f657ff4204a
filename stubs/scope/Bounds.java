// Stands in for a kotlinx-coroutines coroutine under the name the decompiled app.support.SupportUtils
// imports (scope.Bounds): the receiver a coroutine body runs on, and the continuation told its result.
package scope;

import kotlin.coroutines.Continuation;

public interface Bounds extends Continuation<Object> {
}
