/*
 * Declares a check of whether the device battery exceeds a given percentage.
 */
package com.valbelio.itvplayer.ui.utils

import android.content.Context

interface BatteryUtils {

    fun batteryIsAbove(context: Context, percentage: Float): Boolean
}
