/*
 * Shows an "up next" block for a channel card, and only when the next-programme state says there
 * is one. NextSection checks that flag, then passes the state to UpNextView. UpNextView stacks up
 * to three single-line texts: a label line, then the description, then the time range.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.live.state.ChannelState

@Composable
fun NextSection(state: ChannelState.NextProgrammeState) {
    // When hasNext is false nothing is emitted, not even the divider, so the card simply ends
    // above.
    if (state.hasNext) {
        CardDivider()
        // A null title becomes an empty string, so the label still renders with just its prefix.
        UpNextView(
            title = state.title.orEmpty(),
            description = state.description,
            timeRange = state.timeRange,
            isLiveEvent = state.isLiveEvent,
        )
    }
}

/**
 * Renders the row inside ItvTheme with fixed sample strings so theme colours and fonts resolve.
 */
@Composable
private fun PreviewUpNextView() {
    ItvTheme {
        UpNextView(
            "Programme title",
            "Long episode title long episode title",
            "12:00am - 1:00pm",
            isLiveEvent = false,
        )
    }
}

@Composable
private fun UpNextView(
    title: String,
    description: String?,
    timeRange: String?,
    isLiveEvent: Boolean,
) {
    // body2 is the base style for every line, and its font size is copied into both spans so the
    // prefix and title match in size.
    val textStyle = MaterialTheme.typography.body2

    Column {
        // One annotated string holds two spans in the same colour, size and family: a
        // normal-weight prefix and a bold title.
        val labelText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = textPrimary,
                    fontSize = textStyle.fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ITVXFontFamily.displaySans,
                ),
            ) {
                // The prefix depends on isLiveEvent; for example, true with title "News" reads
                // "Next live event: News".
                append(if (isLiveEvent) "Next live event: " else "Up Next: ")
            }
            withStyle(
                style = SpanStyle(
                    color = textPrimary,
                    fontSize = textStyle.fontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ITVXFontFamily.displaySans,
                ),
            ) {
                append(title)
            }
        }
        // Prefix and title share one line, and overflow is cut at the end, so a long title is
        // truncated while the prefix stays visible.
        Text(
            text = labelText,
            modifier = Modifier.padding(top = spacing_05),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle.copy(
                color = textPrimary,
            ),
        )
        // Null or empty descriptions are skipped rather than leaving a blank padded line; shown
        // lines use textPrimary at 66% alpha to sit below the label.
        if (!description.isNullOrEmpty()) {
            Text(
                text = description,
                modifier = Modifier.padding(top = spacing_01),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle.copy(
                    color = textPrimary.copy(alpha = 0.66f),
                ),
            )
        }
        // The time range follows the same rule and muted style as the description, so either line
        // can appear without the other.
        if (!timeRange.isNullOrEmpty()) {
            Text(
                text = timeRange,
                modifier = Modifier.padding(top = spacing_01),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle.copy(
                    color = textPrimary.copy(alpha = 0.66f),
                ),
            )
        }
    }
}
