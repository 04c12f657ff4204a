package app.core.util

import android.content.res.Configuration

/** Small text and theme helpers. */
object StringUtils {
    /**
     * True when the app shows its dark look, i.e. the device's UI mode is night. [owner] is the
     * application holder the callers pass; the answer does not depend on it.
     */
    @JvmStatic
    fun isDarkTheme(@Suppress("UNUSED_PARAMETER") owner: Any?): Boolean {
        val uiMode = AppHelper.getInstance().resources.configuration.uiMode
        return (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
