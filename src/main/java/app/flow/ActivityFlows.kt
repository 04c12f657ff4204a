package app.flow

import accessibility.ScreenOnReceiverRegistrar
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Flows of what an activity hears from the system while it is being collected.
 */
object ActivityFlows {

    /**
     * The action of every screen-on broadcast ([Intent.ACTION_SCREEN_ON]) that reaches [activity],
     * for as long as the flow is collected. The receiver is registered when collection starts and
     * unregistered when it ends (the collecting coroutine is cancelled, e.g. with the activity's
     * lifecycle scope).
     */
    @JvmStatic
    fun forActivity(activity: Context): Flow<String?> = callbackFlow { ScreenOnReceiverRegistrar(activity)(this) }
}
