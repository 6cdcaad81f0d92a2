/*
 * Shows one dialog for the player's current message state and turns each button press or dismissal
 * into a player control action sent through onAction. PlayerMessageDialog branches on the
 * MessageState subtype. The custom error, stream-expired, mobile-data and email-verification cases
 * each get their own dialog. Every Error subtype shares one MessageDialog, with its text and
 * optional title looked up per case. Empty draws nothing, and ConfirmExit hands off to
 * ConfirmPlayerExitDialog. Most callbacks are wrapped in remember keyed on onAction, so the same
 * lambda is reused across recompositions until onAction changes.
 */
package com.valbelio.itv.core.player.message.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.messagedialog.custom.PlaybackErrorDialog
import com.valbelio.itvplayer.core.ui.messagedialog.custom.ShowEmailVerificationFailure
import com.valbelio.itvplayer.core.ui.messagedialog.custom.ShowMobileDataCheckFailure
import com.valbelio.itvplayer.core.ui.messagedialog.custom.StreamExpiredErrorDialog
import com.valbelio.itvplayer.core.ui.theme.textPrimary

@Composable
fun PlayerMessageDialog(
    playerMessageState: MessageState,
    onAction: (PlayerControlsAction) -> Unit
) {
    // windowInfo is read once per composition. Only the ConfirmExit branch uses its isTablet flag,
    // and only the mobile data branch uses screenWidthInfo.
    val windowInfo = rememberWindowInfo()
    val isTablet = windowInfo.isTablet
    when (playerMessageState) {
        is MessageState.CustomPlaybackError -> {
            // Here onRetry sends ExitPlayer. onHelpClick passes whatever value the dialog gives it
            // into HelpClicked.
            PlaybackErrorDialog(
                isVisible = true,
                showHelp = true,
                error = playerMessageState.errorType,
                onRetry = remember(onAction) { { onAction(PlayerControlsAction.ExitPlayer) } },
                onHelpClick = remember(onAction) { { onAction(LivePlayerControlsAction.HelpClicked(it)) } }
            )
        }
        is MessageState.StreamExpiredPlaybackError -> {
            // Tapping outside does not close this dialog, but back does. That dismissal sends
            // RetryAfterStreamExpiredCanceled, which is a separate action from the Retry button's
            // Retry.
            StreamExpiredErrorDialog(
                dismissOnOutside = false,
                dismissOnBack = true,
                onLinkClick = remember(onAction) { { onAction(LivePlayerControlsAction.HelpClicked(it)) } },
                onRetry = remember(onAction) { { onAction(PlayerControlsAction.Retry) } },
                onDismiss = remember(onAction) {
                    { onAction(PlayerControlsAction.RetryAfterStreamExpiredCanceled) }
                }
            )
        }
        is MessageState.CheckFailure.MobileDataFailure -> {
            // The checkbox state has no remember key, so it lasts as long as this branch stays
            // composed. It starts unchecked each time the branch is entered again, and it is not
            // reported anywhere until the user cancels.
            val mobileDataNotificationDisabled = remember { mutableStateOf(false) }
            // No key is needed because the lambda only captures the remembered state holder, which
            // stays the same object.
            val onCheckChanged = remember {
                { checked: Boolean -> mobileDataNotificationDisabled.value = checked }
            }
            ShowMobileDataCheckFailure(
                isVisible = true,
                windowSize = windowInfo.screenWidthInfo,
                checked = mobileDataNotificationDisabled.value,
                onCheckedChange = onCheckChanged,
                onCancel = remember(onAction) {
                    {
                        // The value is read when Cancel is clicked, not when the lambda is
                        // created. So although the lambda is only re-made when onAction changes,
                        // it still sends the current checkbox state. For example, checking the box
                        // and then cancelling sends disableNotifications = true. The play callback
                        // does not carry the checkbox at all.
                        onAction(
                            PlayerControlsAction.MobileDataCheckCanceled(
                                disableNotifications = mobileDataNotificationDisabled.value
                            )
                        )
                    }
                },
                onPlay = remember(onAction) {
                    { onAction(PlayerControlsAction.MobileDataCheckAccepted) }
                }
            )
        }
        is MessageState.CheckFailure.EmailVerificationFailure -> {
            // A hard verification makes the dialog non-dismissible, and the same flag goes into
            // both the confirm and cancel actions. These two lambdas are not remembered, so they
            // are rebuilt on each recomposition with the current state captured.
            ShowEmailVerificationFailure(
                isVisible = true,
                isDismissible = !playerMessageState.isHardVerification,
                onConfirm = { onAction(LivePlayerControlsAction.EmailVerificationConfirmed(playerMessageState.isHardVerification)) },
                onDismiss = { onAction(LivePlayerControlsAction.EmailVerificationCancelled(playerMessageState.isHardVerification)) }
            )
        }
        is MessageState.Error -> {
            // Each Error case maps to one localized string. Generic is matched by type with is,
            // and the rest by equality.
            val message = when (playerMessageState) {
                MessageState.Error.Network -> stringResource(R.string.player_error_network)
                MessageState.Error.Offline -> stringResource(R.string.player_error_offline)
                MessageState.Error.BufferTimeout -> stringResource(R.string.player_error_buffer)
                MessageState.Error.BehindLiveWindow -> stringResource(R.string.player_error_live_window_message)
                MessageState.Error.AudioDescriptionToggle ->
                    stringResource(R.string.player_error_audio_description_toggle)
                MessageState.Error.CastChannelUnsupported -> stringResource(R.string.error_cast_channel_message)
                MessageState.Error.CastNewsUnsupported -> stringResource(R.string.error_cast_news_message)
                MessageState.Error.CastWatchFromStartUnsupported ->
                    stringResource(R.string.player_error_cast_watch_from_start_message)
                is MessageState.Error.Generic -> stringResource(R.string.player_error_generic)
                MessageState.Error.MaximumTimeWatchingReached ->
                    stringResource(R.string.player_error_maximum_watch_time_reached_message)
            }
            // The resolved message also becomes the dialog's accessibility contentDescription. The
            // only button sends DismissError, and the secondary label is explicitly null.
            MessageDialog(
                modifier = Modifier.semantics { contentDescription = message },
                dismissable = true,
                titleRes = when (playerMessageState) {
                    MessageState.Error.AudioDescriptionToggle -> null
                    MessageState.Error.BufferTimeout -> null
                    MessageState.Error.Network -> null
                    MessageState.Error.Offline -> null
                    is MessageState.Error.Generic -> null
                    MessageState.Error.BehindLiveWindow -> R.string.player_error_live_window_title
                    MessageState.Error.CastChannelUnsupported -> R.string.error_cast_channel_title
                    MessageState.Error.CastNewsUnsupported -> R.string.error_cast_news_title
                    MessageState.Error.CastWatchFromStartUnsupported ->
                        R.string.player_error_cast_watch_from_start_title
                    MessageState.Error.MaximumTimeWatchingReached ->
                        R.string.player_error_maximum_watch_time_reached_title
                },
                message = buildAnnotatedString {
                    // Wraps the whole message in a single span using the current MaterialTheme
                    // body1 size, weight and family, coloured textPrimary.
                    val body1 = MaterialTheme.typography.body1
                    withStyle(
                        SpanStyle(
                            color = textPrimary,
                            fontSize = body1.fontSize,
                            fontWeight = body1.fontWeight,
                            fontFamily = body1.fontFamily
                        )
                    ) {
                        append(message)
                    }
                },
                onPrimaryClick = remember(onAction) { { onAction(PlayerControlsAction.DismissError) } },
                secondaryLabelRes = null
            )
        }
        // Nothing is drawn, so no dialog is in composition while the state is Empty.
        MessageState.Empty -> Unit
        MessageState.ConfirmExit -> ConfirmPlayerExitDialog(
            isTablet = isTablet,
            onAction = onAction
        )
    }
}

/**
 * Asks the user to confirm leaving the player. The primary button, labelled with player_exit,
 * sends ExitPlayer, and the secondary button sends CancelExit.
 */
@Composable
fun ConfirmPlayerExitDialog(
    isTablet: Boolean,
    onAction: (PlayerControlsAction) -> Unit
) {
    // A polite live region makes screen readers announce the dialog when it appears without
    // cutting off speech already in progress.
    MessageDialog(
        modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
        dismissable = true,
        titleRes = R.string.player_confirm_exit_title,
        messageRes = R.string.player_confirm_exit_message,
        primaryLabelRes = R.string.player_exit,
        onPrimaryClick = remember(onAction) { { onAction(PlayerControlsAction.ExitPlayer) } },
        onSecondaryClick = remember(onAction) { { onAction(PlayerControlsAction.CancelExit) } }
    )
}
