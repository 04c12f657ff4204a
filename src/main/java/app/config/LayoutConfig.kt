package app.config

import app.home.SettingsValueSupplier

/**
 * Screen layout values that depend on the display and are computed once, on first use.
 */
object LayoutConfig {
    /** The overscan padding in whole pixels for this screen's density (SettingsValueSupplier 8). */
    @JvmField
    val overscanPadding: Lazy<Any?> = lazy(SettingsValueSupplier(8))
}
