/*
 * Clamps an Int into min..max; for example, 15.contain(0, 10) gives 10.
 */
package com.valbelio.itvplayer.ui.common.extensions

import kotlin.math.max
import kotlin.math.min

fun Int.contain(min: Int, max: Int): Int {
    return min(max(this, min), max)
}
