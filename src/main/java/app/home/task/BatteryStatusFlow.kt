/*
 * Polls the sticky battery-changed broadcast once a minute while BatteryMonitor is enabled. Each
 * poll records whether a battery is present and emits a percentage, or -1 while charging.
 */
package app.home.task

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.text.format.DateUtils
import battery.BatteryMonitor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BatteryStatusFlow(private val context: Context) {
    suspend fun collect(collector: FlowCollector<Int>) {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        while (BatteryMonitor.isEnabled()) {
            // Passing a null receiver registers nothing and only returns the current sticky
            // broadcast, which may be null; a null result skips the emit but still waits for the
            // next poll.
            val intent = context.registerReceiver(null, filter)
            if (intent != null) {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                // A missing extra or a missing extras bundle counts as present.
                val isBatteryPlugged = intent.extras?.getBoolean(BatteryManager.EXTRA_PRESENT, true) ?: true
                BatteryMonitor.setBatteryPresent(isBatteryPlugged)
                var percent = when {
                    // Integer division truncates, so level 57 on scale 200 gives 28; a missing or
                    // zero scale yields 0.
                    scale > 0 -> level * 100 / scale
                    else -> 0
                }
                // -1 marks a charging battery
                percent = when {
                    isCharging -> -1
                    else -> percent
                }
                collector.emit(percent)
            }
            delay(DateUtils.MINUTE_IN_MILLIS)
        }
    }
}
