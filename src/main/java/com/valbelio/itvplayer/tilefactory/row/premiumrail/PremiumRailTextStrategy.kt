package com.valbelio.itvplayer.tilefactory.row.premiumrail

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString

/**
 * buttonName holds a string resource ID, not display text.
 */
data class PremiumRailTextStrategy(
    val title: AnnotatedString, // Title is an AnnotatedString as it has styling elements
    val titleTalkback: String?,
    @StringRes val buttonName: Int
)
