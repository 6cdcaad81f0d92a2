/*
 * Maps a window size class and an orientation to postcode content widths. Compact windows get the
 * zero-width defaults, medium windows use 368dp in both orientations, and expanded windows use
 * 382dp in portrait and 398dp in landscape.
 */
@file:JvmName("PostcodeDimensionKt")

package com.valbelio.itv.feature.postcode

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowSize

fun postcodeDimensionDecider(
    windowSize: WindowSize,
    isLandscape: Boolean
): PostcodeDimension {
    val dimension = when (windowSize) {
        WindowSize.Compact -> {
            PostcodeDimension()
        }

        WindowSize.Medium -> {
            PostcodeDimension(368.dp, 368.dp, isLandscape)
        }

        WindowSize.Expanded -> {
            PostcodeDimension(382.dp, 398.dp, isLandscape)
        }
    }

    return dimension
}
