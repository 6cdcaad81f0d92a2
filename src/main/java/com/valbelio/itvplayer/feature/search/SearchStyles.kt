/*
 * Holds the search screen's spacing and icon sizes, defaulting to theme spacing values and a fixed
 * 24 dp back icon.
 */
package com.valbelio.itvplayer.feature.search

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05

/**
 * Callers can override single fields by name or via copy.
 */
data class SearchStyles(
    val paddingHorizontal: Dp = spacing_05,
    val searchBoxPaddingTop: Dp = spacing_04,
    val recentSearchVerticalPadding: Dp = spacing_05,
    val searchBoxPaddingBottom: Dp = spacing_03,
    val gridTitleVerticalSpacing: Dp = spacing_03,
    val backIconSize: Dp = 24.dp,
    val backIconPaddingEnd: Dp = spacing_03,
)
