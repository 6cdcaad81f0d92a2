/*
 * Holds the fixed gaps the premium rail reads: side inset, header top, bullet gaps, and the rail
 * and button tops.
 */
package com.valbelio.itvplayer.tilefactory.row.premiumrail

import androidx.compose.ui.unit.Dp

internal data class PremiumRailSpacingStrategy(
    val horizontal: Dp,
    val top: Dp,
    val bulletPointHorizontal: Dp,
    val bulletPointVertical: Dp,
    val railTop: Dp,
    val buttonTop: Dp,
)
