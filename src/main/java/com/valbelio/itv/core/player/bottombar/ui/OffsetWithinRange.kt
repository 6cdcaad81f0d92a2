/*
 * Pairs a float offset with a closed float range as a single value.
 */
package com.valbelio.itv.core.player.bottombar.ui

import kotlin.ranges.ClosedFloatingPointRange

data class OffsetWithinRange(
    val offset: Float,
    val range: ClosedFloatingPointRange<Float>,

    )
