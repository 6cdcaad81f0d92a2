/*
 * Shows a one-line bold strapline with a drop shadow, truncated with an ellipsis, in the success
 * colour for a new episode and the brand colour otherwise.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.valbelio.itvplayer.core.ui.text.normalDropShadow
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.functionalSuccess

@Composable
fun Strapline(title: String, modifier: Modifier = Modifier, isNewEpisode: Boolean = false) {
    // isNewEpisode defaults to false, so callers that omit it get brandPrimary.
    val textColor = if (isNewEpisode) {
        functionalSuccess
    } else {
        brandPrimary
    }
    Text(
        modifier = modifier,
        text = title,
        color = textColor,
        style = MaterialTheme.typography.subtitle2.bold()
            .normalDropShadow(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
