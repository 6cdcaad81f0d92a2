/*
 * Shows a sign-in error dialog that cannot be dismissed from outside and whose close and resend
 * buttons pass input events to MagicLinkErrorViewModel. ObserveEvents collects the view model's
 * event flow and turns each event into navigation with an email, a close callback or a short
 * toast.
 */
package com.valbelio.itvplayer.registration.signin.error

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.DialogStyling
import com.valbelio.itvplayer.registration.R
import kotlinx.coroutines.flow.Flow

@Composable
fun MagicLinkErrorDialog(
    model: MagicLinkErrorViewModel = hiltViewModel(),
    info: WindowInfo,
    onNavigate: (String) -> Unit,
    onClose: () -> Unit
) {
    ObserveEvents(model.viewEvent, onNavigate, onClose)
    // The same no-op lambda is kept across recompositions, so a dismiss request does nothing and
    // the dialog closes only through the close event.
    val onDismiss: () -> Unit = remember { {} }

    DialogStyling(
        dismissable = false,
        onDismiss = onDismiss,
        content = {

            MagicLinkErrorContent(
                windowInfo = info,
                onCloseClick = { model.handleEvent(MagicLinkErrorInputEvent.OnCloseClick) },
                onResendClick = { model.handleEvent(MagicLinkErrorInputEvent.OnResendSignInLinkClick) }
            )
        }
    )
}

@Composable
fun ObserveEvents(
    events: Flow<MagicLinkErrorViewEvent>,
    onNavigate: (String) -> Unit,
    onClose: () -> Unit
) {
    val context: Context = LocalContext.current

    // The Unit key starts collection once when this enters composition and cancels it on exit, so
    // the onNavigate and onClose captured at that first launch are the ones used.
    LaunchedEffect(Unit) {
        // The view model's flow replays its latest event, so a collector that restarts gets that
        // event again.
        events.collect { event ->
            when (event) {
                is MagicLinkErrorViewEvent.OpenMagicLinkResentPage -> onNavigate(event.email)
                MagicLinkErrorViewEvent.CloseDialog -> onClose()
                MagicLinkErrorViewEvent.GenericErrorToast ->
                    Toast.makeText(
                        context,
                        context.getString(R.string.generic_error_dialog_message),
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }
}
