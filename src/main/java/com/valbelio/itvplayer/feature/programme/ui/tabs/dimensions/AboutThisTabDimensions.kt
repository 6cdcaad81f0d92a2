/*
 * Holds the paddings and spacings of the about tab for one screen layout; the last three fields
 * have defaults, so the default layout needs to set only the first five.
 */
package com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.spacing_00

internal data class AboutThisTabDimensions(
    val horizontalPadding: Dp,
    val topPadding: Dp,
    val bottomPadding: Dp,
    val titleBottomPadding: Dp,
    val itemVerticalPadding: Dp,
    val itemHorizontalSpacing: Dp = spacing_00,
    val textInfoHorizontalPadding: Dp = spacing_00,
    val tabletInfoLabelWidth: Dp = 73.dp
)
