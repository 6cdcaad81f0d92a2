package com.valbelio.itvplayer.registration

import androidx.compose.ui.unit.Dp

/**
 * Holds the vertical gaps of the email-entry layout and whether its footer is pinned to the screen
 * bottom.
 */
data class EmailEntrySpacingStrategy(
    val topSpacing: Dp,
    val subtitleTopSpacing: Dp,
    val subtitleBottomSpacing: Dp,
    val buttonTopSpacing: Dp,
    val buttonBottomSpacing: Dp,
    val anchorFooterToScreenBottom: Boolean,
    val bottomSpacing: Dp,
)
