/*
 * Renders a synopsis string that may contain HTML markup as full-width, lightly shadowed body
 * text, truncated to a caller-chosen number of lines.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.valbelio.itvplayer.core.ui.text.smallDropShadow

@Composable
fun Synopsis(text: String, maxLines: Int, modifier: Modifier = Modifier, alignment: TextAlign = TextAlign.Start) {
    // fromHtml turns tags into styled spans so markup is not shown literally; maxLines must be
    // positive, since Text rejects zero or negative values, and alignment defaults to start.
    Text(
        text = AnnotatedString.fromHtml(text),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.body2.smallDropShadow(),
        textAlign = alignment,
        modifier = modifier.fillMaxWidth(),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}
