/*
 * Suspends while collecting this activity's flow from ActivityFlows, passing emitted values to
 * CollectorDispatch.
 */
package app.config

import app.flow.ActivityFlows
import app.launcher.async.CollectorDispatch
import com.zaldatra.projengmenu.ui.home.MainActivity

suspend fun MainActivity.showPermissionPrompt() {
    ActivityFlows.forActivity(this).collect(CollectorDispatch(3, this))
}
