// Stands in for Timber's log facade under the name the decompiled app.util2.HtmlCompat imports: it hands on
// to logging.Logger2 (the build dropped the message, so an empty error is logged).
package logs

import logging.Logger2

object LogTrees {
    @JvmStatic
    fun logError() {
        Logger2.logError()
    }
}
