// Stands in for kotlinx-coroutines' internal MainDispatcherLoader under the minified name the decompiled
// app.install.ui.AboutFragment reads (U7.n_2): a is the main-thread dispatcher, the served
// Dispatchers.Main.
package U7;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
