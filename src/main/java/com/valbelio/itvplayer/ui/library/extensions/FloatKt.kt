package com.valbelio.itvplayer.ui.library.extensions

/**
 * Divides this value by [divider], returning 0 when [divider] is 0.
 */
infix fun Float.divideSafely(divider: Long): Float = when (divider) {
    // This avoids the Infinity or NaN that float division by zero gives. For example, 5f
    // divideSafely 0L is 0f.
    0L -> 0f
    else -> this / divider
}
