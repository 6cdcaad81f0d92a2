/*
 * Holds the more-like-this paddings for one layout; image spacing defaults to spacing_04 unless it
 * is overridden.
 */
package com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions

import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.theme.spacing_04

internal data class MoreLikeThisDimensions(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val imageSpacing: Dp = spacing_04
)
