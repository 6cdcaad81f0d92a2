/*
 * Builds the panel for an expired stream: a centred title, a message ending in a clickable help
 * link, retry and cancel buttons, and a footer with an error code. All behaviour comes from the
 * caller's callbacks. The help link reports the current PlaybackError through HelpLinkListener,
 * and getErrorCode chooses the footer's code from that error and showErrorCode. The panel's width
 * is chosen by useFixedWidth.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.domain.playback.error.getErrorCode
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textInteractive

import java.util.Locale

@Composable
fun StreamExpiredErrorContent(
    useFixedWidth: Boolean,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    playbackError: PlaybackError?,
    showErrorCode: Boolean,
    onHelpClick: (deepLink: PlaybackError) -> Unit
) {
    // With useFixedWidth, the column takes its content's minimum intrinsic width, raised to at
    // least 400 dp, and the fillMaxWidth buttons stretch to that width. Otherwise the column spans
    // its parent.
    val container =
        if (useFixedWidth) Modifier
            .width(IntrinsicSize.Min)
            .widthIn(min = 400.dp)
        else Modifier.fillMaxWidth()
    // Children stack from the top and are centred horizontally.
    Column(
        modifier = container,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title has no bottom padding; the message's top padding gives the gap below it.
        Text(
            modifier = Modifier.padding(
                start = spacing_05,
                top = spacing_07,
                end = spacing_05
            ),
            text = stringResource(R.string.error_playback_expired_stream_title),
            style = MaterialTheme.typography.h3.copy(
                textAlign = TextAlign.Center
            )
        )

        // The listener is rebuilt when onHelpClick or playbackError changes.
        val link = LinkAnnotation.Clickable(
            tag = "link",
            styles = TextLinkStyles(
                SpanStyle(
                    color = textInteractive,
                    textDecoration = TextDecoration.Underline
                )
            ),
            linkInteractionListener = remember(onHelpClick, playbackError) {
                HelpLinkListener(onHelpClick, playbackError)
            },
        )

        // The text is the message, a space, the help label and a full stop. Only the help label
        // lies inside withLink, so only that label is underlined, coloured and clickable.
        val message = buildAnnotatedString {
            append(stringResource(R.string.error_playback_expired_stream_message))
            append(" ")
            withLink(link) {
                append(stringResource(R.string.button_label_help))
            }
            append(".")
        }

        Text(
            modifier = Modifier.padding(
                start = spacing_05,
                top = spacing_05,
                end = spacing_05
            ),
            text = message,
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center
            )
        )

        // Labels are upper-cased with Locale.ROOT so the result does not change with the device
        // language, for example Turkish dotted i. Retry uses the button's default type.
        ITVXButton(
            Modifier
                .padding(start = spacing_05, top = spacing_05, end = spacing_05)
                .fillMaxWidth(),
            stringResource(R.string.button_label_retry).uppercase(Locale.ROOT)
        ) { onRetry() }
        // Cancel passes Secondary to tell it apart from the Retry button above.
        ITVXButton(
            Modifier
                .padding(start = spacing_05, top = spacing_05, end = spacing_05)
                .fillMaxWidth(),
            stringResource(R.string.button_label_cancel).uppercase(Locale.ROOT),
            buttonType = ITVXButtonType.Secondary
        ) { onCancel() }

        // The footer puts the error code into a resource string. playbackError may be null, and
        // showErrorCode is passed through, so getErrorCode decides the text for both cases.
        Text(
            modifier = Modifier.padding(all = spacing_05),
            text = stringResource(
                R.string.error_player_error_footer,
                getErrorCode(playbackError, showErrorCode)
            ),
            color = neutral300
        )
    }
}
