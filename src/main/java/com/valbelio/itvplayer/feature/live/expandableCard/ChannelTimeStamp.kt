/*
 * Shows a text label, then, while minutes remain, a bullet and a bold accent-coloured minutes-left
 * count, and merges the row into one accessibility element.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.valbelio.itvplayer.core.ui.theme.accentTertiary
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.live.R

@Composable
fun ChannelTimeStamp(
    text : String = "",
    minutesLeft: Int = 0
) {
    // minutesLeft both picks the plural form and fills the format argument, for example 1 picks
    // the singular wording and 5 the plural, and this runs even when minutesLeft is 0.
    val minutesLeftAnnouncement = pluralStringResource(R.plurals.talkback_minutes_left, minutesLeft, minutesLeft)
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = minutesLeftAnnouncement },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = text, color = textPrimary)
        // Zero or negative values, including the default 0, hide the bullet and the count, leaving
        // only the label.
        if (minutesLeft > 0) {
            Text(text = " \u2022 ", color = textPrimary)
            Text(
                text = stringResource(R.string.mins_left, minutesLeft),
                color = accentTertiary,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
