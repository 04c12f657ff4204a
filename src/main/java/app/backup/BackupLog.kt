package app.backup

import timber.log.Timber

/** Logs a failure of the settings backup (export or import) as an error. */
fun loge(message: String) {
    Timber.e("Settings backup: %s", message)
}
