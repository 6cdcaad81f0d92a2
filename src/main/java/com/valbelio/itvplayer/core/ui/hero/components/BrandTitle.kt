/*
 * Renders a single-line, bold, uppercased title in the primary text colour, ending long text with
 * an ellipsis.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.textPrimary

@Composable
fun BrandTitle(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier goes straight onto this Text, so any size or padding it sets applies
    // to the title itself.
    Text(
        text = text.uppercase(),
        color = textPrimary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.body2.bold(),
        modifier = modifier,
    )
}
