/*
 * Composable dialog body that lays out, in order, a title, a password field, the dialog's buttons
 * and a forgotten-password link. Every callback and focus object comes in through the constructor.
 * The field's focus events go to an EnterPasswordFocusHandler built from onFocusGained,
 * onFocusChanged, scope and bringIntoViewRequester, and the keyboard's Done key runs a
 * FocusManagerAction. Submit, cancel and confirm are handed on to EnterPasswordDialog.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.kidname.ProfileTextField
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordDialog
import com.valbelio.itvplayer.ui.profile.password.linkTextStyle
import com.valbelio.itvplayer.ui.profile.pin.create.DialogTitle
import com.valbelio.itvplayer.ui.profile.pin.guidance.LinkText
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING

import kotlinx.coroutines.CoroutineScope

class PasswordDialogContent(
    val focusRequester: FocusRequester,
    val onFocusGained: () -> Unit,
    val onFocusChanged: (Boolean) -> Unit,
    val scope: CoroutineScope,
    val bringIntoViewRequester: BringIntoViewRequester,
    val onSubmit: () -> Unit,
    val onPasswordChanged: (String) -> Unit,
    val focusManager: FocusManager,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        DialogTitle(R.string.profile_enter_password)
        // Attaching focusRequester lets the holder of that requester move focus to the password
        // field from code.
        val fieldModifier = Modifier
            .padding(top = spacing_06)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .focusRequester(focusRequester)
        // Keyed on all four inputs, so the same handler instance survives recomposition and is
        // rebuilt only when one of them changes.
        val focusHandler = remember(onFocusGained, onFocusChanged, scope, bringIntoViewRequester) {
            EnterPasswordFocusHandler(onFocusGained, onFocusChanged, scope, bringIntoViewRequester)
        }
        val modifier = fieldModifier.onFocusEvent(focusHandler).fillMaxWidth()
        // Remembered per focusManager, so the Done action object is not recreated on every
        // recomposition.
        val keyboardDoneAction = remember(focusManager) { FocusManagerAction(focusManager, 1) }
        val keyboardAction = KeyboardActions(onDone = keyboardDoneAction)
        // Password keyboard type, with the other KeyboardOptions defaults unchanged.
        val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password)
        // onSubmit and onPasswordChanged go straight to the field; the label repeats the title
        // string.
        ProfileTextField(onSubmit, onPasswordChanged, modifier, keyboardAction, keyboardOptions, false) {
            Text(stringResource(R.string.profile_enter_password))
        }
        // onSubmit is wrapped here as well, so the dialog's own submit path ends in the same
        // callback as the field's.
        val submitAction = remember(onSubmit) { SubmitAction(onSubmit, 0) }
        EnterPasswordDialog(
            Modifier.padding(top = PROFILE_DIALOG_SPACING).wrapContentSize(),
            focusManager,
            submitAction,
            onCancel,
            onConfirm
        )
        val context = LocalContext.current
        // The context is read during composition, and the link action is rebuilt only when that
        // context changes.
        val forgottenPasswordAction = remember(context) { ForgottenPasswordAction(context, 1) }
        LinkText(
            Modifier.padding(vertical = PROFILE_DIALOG_SPACING),
            R.string.profile_enter_password_forgotten_password,
            forgottenPasswordAction,
            linkTextStyle()
        )
    }
}
