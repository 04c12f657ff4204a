// Stands in for kotlinx.coroutines' Flow and FlowCollector under the minified names
// app.download.MultiRoleHolder implements and passes (S7.d_2, S7.e_2): a collector is the served
// FlowCollector, and D collects the flow into it.
package S7

import kotlinx.coroutines.flow.FlowCollector

interface d_2 {
    suspend fun D(collector: e_2)
}

interface e_2 : FlowCollector<Any?>
