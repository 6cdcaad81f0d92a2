/*
 * Shows the email verification failure dialog while isVisible is true. The primary button calls
 * onConfirm, and both the secondary button and dismissing the dialog call onDismiss.
 */
package com.valbelio.itvplayer.core.ui.messagedialog.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog

@Composable
fun ShowEmailVerificationFailure(
  isVisible: Boolean,
  isDismissible: Boolean,
  onConfirm: () -> Unit,
  onDismiss: () -> Unit,
) {
  // isDismissible only picks the secondary label: true gives the dismiss label, false gives the
  // not-now label. The dialog is dismissable either way.
  if (isVisible) MessageDialog(
    modifier = Modifier.semantics { },
    dismissable = true,
    titleRes = R.string.email_verify_check_title,
    messageRes = R.string.email_verify_check_message,
    primaryLabelRes = R.string.email_verify_check_button_title,
    onPrimaryClick = onConfirm,
    secondaryLabelRes = if (isDismissible != false) R.string.email_verify_check_dismiss else R.string.email_verify_check_not_now,
    onSecondaryClick = onDismiss,
    onDismiss = onDismiss
  )
}
