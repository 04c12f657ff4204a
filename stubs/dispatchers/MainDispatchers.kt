// Stands in for kotlinx.coroutines' Dispatchers.Main under the name dispatchers.MainDispatchers.main.
package dispatchers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatchers {
    @JvmStatic
    val main: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
