// Stands in for kotlinx.coroutines' SafeCollector (internal to kotlinx-coroutines) under the minified name
// app.download.MultiRoleHolder wraps a collector in: values go on to the collector while the collection
// runs, and p() ends it, after which an emission fails.
package T7

import S7.e_2
import kotlin.coroutines.CoroutineContext

class m_2(private val collector: e_2, val collectContext: CoroutineContext) : e_2 {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow emission after the collection ended" }
        collector.emit(value)
    }

    fun p() {
        released = true
    }
}
