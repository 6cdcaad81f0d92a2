package com.valbelio.itvplayer.core.ui.text

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun ForceFitTextOnSingleLine(
    modifier: Modifier = Modifier,
    style: TextStyle,
    text: String,
    content: @Composable (newStyle: TextStyle) -> Unit
) {
    // BoxWithConstraints gives the width the parent actually offers, which the fit is measured
    // against.
    BoxWithConstraints(
        modifier = modifier
    ) {
        // shrink the font until the text fits the available width on a single line
        val fontSize = findMinTextSize(maxWidth, text, style)
        // Only the fitted style is passed on; content must render the text with it.
        content(style.copy(fontSize = fontSize))
    }
}
