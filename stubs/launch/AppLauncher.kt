// Stands in for the app's own app.backup.LauncherHelper under the name the decompiled app.util2.HtmlCompat
// imports (its launchApp): the launch intent of a package, the leanback one first.
package launch

import android.content.Context
import android.content.Intent
import app.backup.LauncherHelper

object AppLauncher {
    @JvmStatic
    fun getLaunchIntent(context: Context, packageName: String): Intent? =
        LauncherHelper.getLeanbackLaunchIntent(context, packageName)
}
