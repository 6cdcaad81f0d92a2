/*
 * Shows a dismissable error dialog for an incorrect email or password, built from fixed title and
 * message resources.
 */
package com.valbelio.itvplayer.registration.common

import androidx.compose.runtime.Composable
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.registration.R

@Composable
fun IncorrectPasswordDialog(
    showError: Boolean,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissing also calls onRetry before onDismiss, so closing the dialog runs the same retry
    // action as the primary button.
    MessageDialog(
        dismissable = true,
        titleRes = R.string.error_title_incorrect_details,
        messageRes = R.string.sign_in_error_incorrect_email_password,
        onPrimaryClick = onRetry,
        onDismiss = {
            onRetry()
            onDismiss()
        }
    )
}
