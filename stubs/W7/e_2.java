// Stands in for kotlinx-coroutines' internal DefaultScheduler (the Default dispatcher) under its minified
// name (W7.e_2), the type of P7.J_2.a: it hands its work on to the served Dispatchers.Default.
package W7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e_2 extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
