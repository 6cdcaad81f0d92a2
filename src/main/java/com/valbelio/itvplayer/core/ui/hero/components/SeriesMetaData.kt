/*
 * Shows a series title as full-width bold body text in the onPrimary colour, cut to two lines with
 * an ellipsis.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.valbelio.itvplayer.core.ui.theme.bold

@Composable
fun SeriesMetaData(title: String, modifier: Modifier = Modifier) {
    val typography = MaterialTheme.typography.body2.bold()
    // The caller's modifier is applied before fillMaxWidth, so any padding or size limits it sets
    // narrow the space this text fills.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = title,
        style = typography,
        color = MaterialTheme.colors.onPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
