package battery

import app.home.AppPreferences

/**
 * State of the title bar's battery polling (BatteryStatusFlow). Polling goes on while the battery
 * is shown in the title bar and the device has a battery; a device that reports no battery (a TV
 * box on mains power) stops it after the first reading.
 */
object BatteryMonitor {
    /** Whether the last battery reading said a battery is present; assumed until a reading says otherwise. */
    @Volatile
    private var batteryPresent = true

    @JvmStatic
    fun isEnabled(): Boolean = batteryPresent && AppPreferences.showBattery.get()

    @JvmStatic
    fun setBatteryPresent(present: Boolean) {
        batteryPresent = present
    }

    @JvmStatic
    fun isBatteryPresent(): Boolean = batteryPresent
}
