/*
 * Renders a programme's info line as a single styled text block for the expandable channel card,
 * taking programme details from the ContentInfoState when isAvailable is true and fixed resource
 * strings otherwise. A bold prefix, the plain description and, only when unavailable, a clickable
 * link are joined into one annotated string. That string is shown with a line limit that depends
 * on availability. Two previews show the available and unavailable cases.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.live.R
import com.valbelio.itvplayer.feature.live.state.ChannelState

@Composable
fun ContentInfo(
    state: ChannelState.NowProgrammeState.ContentInfoState = ChannelState.NowProgrammeState.ContentInfoState(),
    isAvailable: Boolean,
    isLarge: Boolean,
    linkText: String = stringResource(R.string.visit_help),
    onClick: () -> Unit,
) {
    // One size is shared by the bold prefix and the link span so both match; the description has
    // no span and keeps the body2 style.
    val textSp = if (isLarge) 15.sp else 14.sp
    // contentInfo may be null here, which the null check below handles, while description is used
    // directly as a non-null string.
    val contentInfo = if (isAvailable) state.contentInfo else stringResource(R.string.show_not_available)
    val description = if (isAvailable) state.description else stringResource(R.string.stv_disclaimer_message)

    val content =
        buildAnnotatedString {
            // A null contentInfo skips the whole bold span, separator included, so the text starts
            // straight with the description.
            if (contentInfo != null) {
                withStyle(
                    style =
                        SpanStyle(
                            fontFamily = ITVXFontFamily.displaySans,
                            color = textPrimary,
                            fontSize = textSp,
                            fontWeight = FontWeight.Bold,
                        ),
                ) {
                    append(contentInfo)
                    // The separator is added only when both parts are non-blank: "Season2
                    // Episode2" plus a description gives "Season2 Episode2 • A Description…",
                    // while an empty contentInfo adds neither text nor separator.
                    if (contentInfo.isNotBlank() && description.isNotBlank()) {
                        append(" • ")
                    }
                }
            }

            append(description)

            // The space keeps the link apart from the disclaimer text, and the link is only built
            // when unavailable, so onClick is unreachable otherwise.
            if (!isAvailable) {
                append(" ")
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "navigation",
                        styles =
                            TextLinkStyles(
                                style =
                                    SpanStyle(
                                        fontFamily = ITVXFontFamily.displaySans,
                                        color = textInteractive,
                                        fontSize = textSp,
                                    ),
                            ),
                        linkInteractionListener = {
                            onClick()
                        },
                    ),
                ) {
                    append(linkText)
                }
            }
        }

    // The semantics description is the joined plain text, so the prefix, description and any link
    // are read as one string.
    Text(
        modifier =
            Modifier
                .padding(top = spacing_04)
                .semantics { contentDescription = content.text },
        text = content,
        style = MaterialTheme.typography.body2.copy(color = textPrimary),
        maxLines = if (isAvailable) 3 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
@DevicePreviews
fun ExpandableChannelCardContentInfoViewPreview() {
    ItvTheme {
        ContentInfo(
            isAvailable = true,
            state =
                ChannelState.NowProgrammeState.ContentInfoState(
                    contentInfo = "Season2 Episode2",
                    description =
                        "A Description which may or may not be more than two lines," +
                            " depending on the screen size of the device",
                ),
            isLarge = true,
            onClick = {},
        )
    }
}

/**
 * Relies on the default state and linkText, so it shows the resource disclaimer with the help
 * link.
 */
@Composable
@DevicePreviews
fun ExpandableChannelCardContentInfoViewLiveEventPreview() {
    ItvTheme {
        ContentInfo(isAvailable = false, isLarge = true, onClick = {})
    }
}
