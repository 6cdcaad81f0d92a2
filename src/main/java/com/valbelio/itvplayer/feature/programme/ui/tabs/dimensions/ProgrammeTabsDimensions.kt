package com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions

import androidx.compose.ui.unit.Dp

/**
 * Holds a single padding value, and unlike the other tab dimensions it has no defaults.
 */
internal data class ProgrammeTabsDimensions(
    val horizontalPadding: Dp
)
