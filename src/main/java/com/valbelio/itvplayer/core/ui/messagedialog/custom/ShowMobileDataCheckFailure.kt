package com.valbelio.itvplayer.core.ui.messagedialog.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.checkbox.ITVXCheckbox
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog

@Composable
fun ShowMobileDataCheckFailure(
  isVisible: Boolean,
  windowSize: WindowSize,
  checked: Boolean,
  onCheckedChange: Function1<Boolean, Unit>,
  onPlay: () -> Unit,
  onCancel: () -> Unit,
) {
  // Shows no title, only the message. The caller owns the checkbox state: the footer's checkbox
  // reports toggles through onCheckedChange and shows whatever checked value is passed back.
  if (isVisible) MessageDialog(
    modifier = Modifier.semantics { },
    dismissable = true,
    titleRes = null,
    messageRes = R.string.mobile_data_check_failed_message,
    primaryLabelRes = R.string.play,
    onPrimaryClick = onPlay,
    secondaryLabelRes = R.string.button_label_cancel,
    onSecondaryClick = onCancel,
    onDismiss = onCancel,
    footer = {
      ITVXCheckbox(
        Modifier.align(Alignment.CenterStart),
        windowSize,
        checked,
        onCheckedChange,
        stringResource(R.string.mobile_data_dont_ask_again)
      )
    }
  )
}
