package com.valbelio.itvplayer.ui.library.extensions

import android.graphics.Color

/**
 * Parses a color string to a valid color.
 *
 * @return 0 if colorString is invalid.
 */
fun parseColorSafely(colorString: String): Int =
    try {
        Color.parseColor(colorString)
    } catch (e: IllegalArgumentException) {
        // 0 is fully transparent, so an invalid string draws nothing instead of crashing.
        0
    }
