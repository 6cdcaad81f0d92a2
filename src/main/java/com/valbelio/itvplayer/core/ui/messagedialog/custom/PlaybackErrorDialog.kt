/*
 * Maps a PlaybackError to a title and a message string resource and, while visible, shows them in
 * a MessageDialog whose primary button calls onRetry. The footer shows the error content, which
 * calls back with an error. getErrorHelpPage turns that error into a help address before
 * onHelpClick gets it.
 */
package com.valbelio.itvplayer.core.ui.messagedialog.custom

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import unnamed.PlaybackErrorContent

/**
 * The title and message are worked out on every composition, even when isVisible is false. Only
 * the dialog itself depends on isVisible.
 */
@Composable
fun PlaybackErrorDialog(
  modifier: Modifier = Modifier,
  isVisible: Boolean,
  showHelp: Boolean,
  error: PlaybackError,
  onRetry: () -> Unit,
  onHelpClick: (String) -> Unit,
) {
  // Both when expressions list every PlaybackError case with no else branch. A new case therefore
  // fails to compile until it is mapped here and in getErrorHelpPage.
  @StringRes val title: Int = when (error) {
    PlaybackError.GEOBLOCK -> R.string.error_playback_geo_block_title
    PlaybackError.VPN -> R.string.error_playback_vpn_title
    PlaybackError.TOKEN_EXPIRED -> R.string.error_playback_expired_stream_title
    PlaybackError.TOKEN_INVALID -> R.string.error_playback_invalid_stream_title
    PlaybackError.IP_MISMATCH -> R.string.error_playback_ip_mismatch_title
  }
  @StringRes val message: Int = when (error) {
    PlaybackError.GEOBLOCK -> R.string.error_playback_geo_block_message
    PlaybackError.VPN -> R.string.error_playback_vpn_message
    PlaybackError.TOKEN_EXPIRED -> R.string.error_playback_expired_stream_message
    PlaybackError.TOKEN_INVALID -> R.string.error_playback_invalid_stream_message
    PlaybackError.IP_MISMATCH -> R.string.error_playback_ip_mismatch_message
  }
  // The confirm button triggers onRetry. The help link and the error code sit in the footer.
  if (isVisible) MessageDialog(
    modifier = modifier,
    dismissable = true,
    titleRes = title,
    messageRes = message,
    onPrimaryClick = onRetry,
    secondaryLabelRes = null,
    backgroundColor = backgroundPrimary,
    footer = { PlaybackErrorContent(error, { onHelpClick(getErrorHelpPage(it)) }, showHelp) }
  )
}

/**
 * Gives one fixed help address per error. IP_MISMATCH maps to an empty string instead of an
 * address, so onHelpClick receives that empty string for it.
 */
fun getErrorHelpPage(error: PlaybackError): String {
  return when (error) {
    PlaybackError.GEOBLOCK -> "https://help.example/support/solutions/articles/204000075285-how-do-i-fix-a-101-error-code-"
    PlaybackError.VPN -> "https://help.example/support/solutions/articles/204000075286-how-do-i-fix-a-102-error-code-"
    PlaybackError.TOKEN_EXPIRED -> "https://help.example/support/solutions/articles/204000075288-how-do-i-fix-a-103-error-code-"
    PlaybackError.TOKEN_INVALID -> "https://help.example/support/solutions/articles/204000075289-how-do-i-fix-a-104-error-code-"
    PlaybackError.IP_MISMATCH -> ""
  }
}
