/*
 * Shared grid styling helpers: a one-line, bold, ellipsized header title and horizontal padding
 * chosen by device class.
 */
package com.valbelio.itvplayer.tilefactory.grid

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07

/**
 * Default header of a grid: the title on a single line in bold subtitle style
 */
@Composable
fun DefaultGridHeader(
    modifier: Modifier = Modifier,
    title: String
) {
    Text(
        modifier = modifier,
        text = title,
        style = MaterialTheme.typography.subtitle1.bold(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun defaultGridPadding(): Dp = if (rememberWindowInfo().isTablet()) {
    spacing_07
} else {
    spacing_05
}
