/*
 * Runs the same battery flow as BatteryStatusCollector, but through flowWithLifecycle, so values
 * reach TitleFlowCollector only while the owner's lifecycle is at least STARTED.
 */
package app.home.task

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.zaldatra.projengmenu.ui.home.view.MainTitleView
import kotlinx.coroutines.flow.flow

class BatteryStatusObserver(
    private val view: MainTitleView,
    private val lifecycleOwner: LifecycleOwner
) {

    suspend fun run() {
        val context = this.view.context
        flow<Int> { BatteryStatusFlow(context).collect(this) }
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect(TitleFlowCollector(view))
    }
}
