/*
 * Shows a programme's time range and its remaining time in one top-aligned row, joined by a bullet
 * that screen readers skip, with the remaining time in bold accent colour and carrying a
 * caller-supplied accessibility description.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.valbelio.itvplayer.core.ui.theme.AccentTertiary
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.TextPrimary

@Composable
fun ExpandedChannelCardTimeStampView(
    timeStamp: String,
    timeLeft: String,
    contentDescription: String? = ""
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            color = TextPrimary, text = timeStamp
        )
        // clearAndSetSemantics with an empty block drops the bullet from the semantics tree, so it
        // is not announced between the two values.
        Text(
            color = TextPrimary, text = " • ", modifier = Modifier.clearAndSetSemantics {}
        )
        Text(
            color = AccentTertiary,
            text = timeLeft,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.semantics(mergeDescendants = false) {
                // A null description becomes an empty string through orEmpty, so this property is
                // always set.
                this.contentDescription = contentDescription.orEmpty()
            })
    }
}

@Preview
@Composable
private fun ExpandedChannelCardTimeStampView_Preview() {
    ItvTheme {
        // No description is passed, so the default empty string is used.
        ExpandedChannelCardTimeStampView("11 - 12PM", "49m left")
    }
}
