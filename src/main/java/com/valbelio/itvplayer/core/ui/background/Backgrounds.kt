package com.valbelio.itvplayer.core.ui.background

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A full-size surface that provides a background for ITVX.
 *
 * @param modifier The modifier to apply to the layout.
 * @param color The color to use for the background; transparent when unspecified.
 * @param content The content to display within the background.
 */
@Composable
fun ITVXBackground(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    // Unspecified is swapped for Transparent, so the surface shows what lies behind it unless a
    // colour is passed.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = if (color == Color.Unspecified) Color.Transparent else color,
        content = { content() },
    )
}
