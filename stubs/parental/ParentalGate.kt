// Stands in for the app's own ParentalControlCheckActivity.createCheckIntent under the name the decompiled
// app.util2.HtmlCompat imports: the intent that opens the PIN check, which then starts the wrapped intent.
package parental

import android.content.Context
import android.content.Intent
import com.zaldatra.projengmenu.ui.launcherActivities.ParentalControlCheckActivity

object ParentalGate {
    @JvmStatic
    fun wrapIntent(intent: Intent, packageName: String?, context: Context): Intent =
        ParentalControlCheckActivity.createCheckIntent(intent, packageName, context)
}
