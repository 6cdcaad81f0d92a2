/*
 * Bundles the header, content, parental-control and kids-button spacing plus two layout flags for
 * the profile edit screen. Every field has a default, so a caller names only the values it
 * changes.
 */
package com.valbelio.itvplayer.ui.profile.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.spacing_08

/**
 * Paddings are stored as ready-made Modifier chains rather than Dp values, so a layout applies
 * them directly instead of building them itself.
 */
data class EditProfileDimension(
    val headerHeight: Dp = 140.dp,
    val headerPadding: Modifier = Modifier.padding(
        start = 20.dp,
        top = 30.dp,
        end = 20.dp,
    ),
    val contentPadding: Modifier = Modifier.padding(
        start = 130.dp,
        top = 60.dp,
        end = 130.dp,
    ),
    val parentalLandscapeContentPadding: Modifier = Modifier.padding(
        start = 16.dp,
        top = 50.dp,
        end = 130.dp,
    ),
    val parentalExplainPadding: Dp = 20.dp,
    val parentalTextPaddingTop: Dp = 10.dp,
    val headerImageSize: Dp = 50.dp,
    val expandedButton: Boolean = true,
    val isLandscapeMode: Boolean = false,
    val kidsProfileButtonHorizontalPadding: Dp = 20.dp,
    val kidsProfileButtonTopPadding: Dp = spacing_08,
)
