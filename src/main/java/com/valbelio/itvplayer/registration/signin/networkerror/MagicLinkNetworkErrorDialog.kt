/*
 * Shows a dismissable magic-link network-error message dialog driven by
 * MagicLinkNetworkErrorViewModel's state. The outer composable reads uiState.showPrompt and, while
 * it is true, renders the stateless content. Dismissing the dialog or pressing its primary button
 * sends ClosePrompt back to the view model, which hides it. The content composable takes plain
 * parameters, so the preview can render it without a view model.
 */
package com.valbelio.itvplayer.registration.signin.networkerror

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.signin.networkerror.MagicLinkNetworkErrorViewModel.UIEvent

@Composable
fun MagicLinkNetworkErrorDialog(
    model: MagicLinkNetworkErrorViewModel = hiltViewModel(),
    info: WindowInfo = rememberWindowInfo()
) {
    // uiState is backed by Compose state, so this recomposes when showPrompt changes. This
    // composable never sends ShowPrompt, so the dialog appears only after some other caller does.
    if (model.uiState.showPrompt) {
        MagicLinkNetworkErrorDialogContent(info.isTablet,
            onDismiss = { model.setEvent(UIEvent.ClosePrompt) }
        )
    }
}

@Composable
internal fun MagicLinkNetworkErrorDialogContent(isTablet: Boolean, onDismiss: () -> Unit) {
    // Applies body1 font size, weight and family, plus the textPrimary colour, to the whole
    // subtitle as a single span.
    val networkErrorText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                textPrimary,
                MaterialTheme.typography.body1.fontSize,
                MaterialTheme.typography.body1.fontWeight,
                fontFamily = MaterialTheme.typography.body1.fontFamily
            )
        ) {
            append(stringResource(R.string.magic_link_network_error_subtitle))
        }
    }
    // Both dismissal and the primary button call the same onDismiss, so in the real dialog either
    // one sends ClosePrompt.
    MessageDialog(
        dismissable = true,
        titleRes = R.string.magic_link_network_error_title,
        message = networkErrorText,
        onDismiss = onDismiss,
        primaryLabelRes = R.string.magic_link_network_error_button,
        onPrimaryClick = { onDismiss() },
        secondaryLabelRes = null,
    )
}

@Preview
@Composable
private fun MagicLinkNetworkErrorDialogSmartPhonePreview() {
    ItvTheme {
        MagicLinkNetworkErrorDialogContent(false, { -> Unit })
    }
}
