/*
 * Reads the sticky battery-changed broadcast and compares its truncated whole percentage to a
 * threshold; unknown status yields false.
 */
package com.valbelio.itvplayer.ui.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

class BatteryUtilsImpl : BatteryUtils {

    override fun batteryIsAbove(context: Context, percentage: Float): Boolean {
        // A null receiver registers nothing and returns the last sticky intent, or null.
        val batteryStatus =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return if (batteryStatus == null) {
            false
        } else {
            val batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val batteryMax = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Absent extras read as -1; a zero scale is rejected before dividing.
            if (batteryLevel >= 0 && batteryMax > 0) {
                // Whole-number percentage, truncated
                val batteryPercentage = (batteryLevel * 100) / batteryMax
                // Example: level 37 of scale 50 gives 74, failing a 74.5 threshold.
                batteryPercentage >= percentage
            } else {
                false
            }
        }
    }
}
