/*
 * Builds the playback error footer as one vertically centred row: an optional underlined help link
 * at the start, and the error footer text pushed to the end. The error decides whether the link
 * appears. Together with showErrorCode, it also supplies the code that is formatted into the
 * footer string.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.domain.playback.error.getErrorCode
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.textInteractive

/** Playback error footer.
 *
 * Shows a help link unless the error is [PlaybackError.IP_MISMATCH], followed by the
 * error footer text with the error code.
 *
 * @param error The PlaybackError to display.
 * @param onHelpClick A callback invoked with [error] when the help link is tapped.
 */
@Composable
fun BoxScope.PlaybackErrorContent(
    error: PlaybackError,
    onHelpClick: (PlaybackError) -> Unit,
    showErrorCode: Boolean,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (error != PlaybackError.IP_MISMATCH) {
            val actionText = stringResource(id = R.string.error_player_help_cta)
            // Only the call-to-action span is styled, in the interactive text colour with an
            // underline; the whole Text is clickable and passes the same error back.
            val text = buildAnnotatedString {
                withStyle(style = SpanStyle(
                    color = textInteractive,
                    textDecoration = TextDecoration.Underline,
                )) { append(actionText) }
            }
            Text(
                text = text,
                modifier = Modifier.clickable { onHelpClick(error) }
            )
        }
        // The weighted spacer takes all leftover width, so the footer stays at the end even when
        // the help link is hidden; the fixed 12dp spacer keeps a minimum gap when space is tight.
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.width(12.dp))
        Text(
            text = stringResource(
                id = R.string.error_player_error_footer,
                getErrorCode(error, showErrorCode)),
            color = neutral300,
            style = MaterialTheme.typography.body1
        )
    }
}
