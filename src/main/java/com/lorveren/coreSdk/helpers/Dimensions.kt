package com.lorveren.coreSdk.helpers

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to pixels for this screen.
 */
fun toPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

@JvmName("intToPx")
fun Int.toPx(context: Context): Int = toPx(this, context)
