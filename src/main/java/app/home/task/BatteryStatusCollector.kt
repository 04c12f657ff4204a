/*
 * Collects battery percentages from BatteryStatusFlow into a TitleIntFlowCollector for the view,
 * suspending while that polling loop keeps running.
 */
package app.home.task

import com.zaldatra.projengmenu.ui.home.view.MainTitleView
import kotlinx.coroutines.flow.flow

class BatteryStatusCollector(private val view: MainTitleView) {

    suspend fun run() {
        val context = this.view.context
        flow<Int> { BatteryStatusFlow(context).collect(this) }
            .collect(TitleIntFlowCollector(view))
    }
}
