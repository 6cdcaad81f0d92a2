package com.valbelio.itvplayer.core.ui.messagedialog.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import unnamed.ShowMobileDataCheckFailureContent

@Composable
fun ShowMobileDataCheckFailure(
  isVisible: Boolean,
  windowSize: WindowSize,
  checked: Boolean,
  onCheckedChange: Function1<Boolean, Unit>,
  onPlay: () -> Unit,
  onCancel: () -> Unit,
) {
  // Shows no title, only the message. The caller owns the checkbox state: the content reports
  // toggles through onCheckedChange and shows whatever checked value is passed back.
  MessageDialog(
    modifier = Modifier.semantics { },
    isVisible = isVisible,
    titleRes = null,
    messageRes = R.string.mobile_data_check_failed_message,
    confirmRes = R.string.play,
    onConfirm = onPlay,
    dismissRes = R.string.button_label_cancel,
    onDismiss = onCancel,
    dialogContent = { ShowMobileDataCheckFailureContent(windowSize, checked, onCheckedChange) }
  )
}
