package com.valbelio.itvplayer.feature.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog

/**
 * Asks before the app closes: close confirms, cancel and a dismissal go back. No file says when
 * the over-ten-four and under-eleven buttons show, so this plain form offers neither.
 */
@Composable
fun ConfirmCloseAppDialog(
    onConfirmCloseAppClick: () -> Unit,
    onPositiveButtonOverTenFourClick: () -> Unit,
    onNegativeButtonOverTenFourClick: () -> Unit,
    onNegativeButtonUnderElevenClick: () -> Unit,
    onPositiveButtonUnderElevenClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    MessageDialog(
        dismissable = true,
        titleRes = R.string.close_app_confirmation_title,
        message = AnnotatedString(stringResource(R.string.close_app_confirmation_message)),
        onDismiss = onBackClick,
        primaryLabelRes = R.string.button_label_close,
        onPrimaryClick = onConfirmCloseAppClick,
        onSecondaryClick = onBackClick,
    )
}
