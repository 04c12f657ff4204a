package app.backup

import app.home.AppPreferences

/**
 * Runs on IO after every export, whether or not it succeeded. The export first put each
 * provider's current source settings into the preferences (so the backup holds them); these
 * writes were applied in the background, so they are committed to disk here.
 */
fun onExportFinished() {
    AppPreferences.getPreferences().edit().commit()
}
