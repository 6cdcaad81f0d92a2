/*
 * Shows the remind-me notifications prompt inside MessageDialogTheme. It sizes the prompt from the
 * window's screen layout and tells the view model once that the dialog has loaded. The view model
 * comes from Hilt by default and is handed to the content together with the dismiss and confirm
 * callbacks.
 */
package com.valbelio.itvplayer.core.ui.messagedialog.custom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.custom.dimensions.RemindMeSoftPromptDimensions
import com.valbelio.itvplayer.core.ui.messagedialog.custom.dimensions.createRemindMeSoftPromptDimensions
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel
import com.valbelio.itvplayer.core.ui.messagedialog.theme.MessageDialogTheme
import unnamed.RemindMeNotificationsDialogContent

@Composable
fun RemindMeNotificationsDialog(
  windowInfo: WindowInfo,
  modifier: Modifier = Modifier,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
  viewModel: RemindMeNotificationDialogViewModel =
    hiltViewModel<RemindMeNotificationDialogViewModel>(),
) {
  // The dimensions are rebuilt only when screenLayout changes, and recompositions reuse the
  // remembered value.
  val dimensions: RemindMeSoftPromptDimensions = remember(windowInfo.screenLayout) {
        createRemindMeSoftPromptDimensions(windowInfo.screenLayout)
    }
  // The Unit key makes onDialogScreenLoaded run once each time the dialog enters composition, not
  // on recomposition.
  LaunchedEffect(Unit) { viewModel.onDialogScreenLoaded() }
  MessageDialogTheme {
    RemindMeNotificationsDialogContent(
      modifier,
      dimensions,
      viewModel,
      onDismiss,
      onConfirm
    )
  }
}
