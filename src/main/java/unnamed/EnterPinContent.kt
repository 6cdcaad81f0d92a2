/*
 * Lays out the body of a PIN entry dialog inside a column: a title, a single-line numeric password
 * field, and a row of dismiss, forgot-PIN and submit buttons. The caller owns the text through
 * valueProvider and onValueChange. The same BringIntoViewRequester goes both to the field's focus
 * handler and onto the button row, which ties focus on the field to the buttons' visibility. The
 * keyboard's Done action is routed through a lambda built from the focus manager.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.input.KeyboardType
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.ui.profile.kidname.ProfileTextField
import com.valbelio.itvplayer.ui.profile.pin.create.DialogTitle
import com.valbelio.itvplayer.ui.profile.pin.enter.ButtonRow
import com.valbelio.itvplayer.ui.profile.pin.enter.enterPinLambda
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.EnterPinContent(
    titleId: Int,
    focusRequester: FocusRequester,
    scope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
    valueProvider: () -> String,
    onValueChange: (String) -> Unit,
    focusManager: FocusManager,
    onDismiss: () -> Unit,
    onForgotPin: () -> Unit,
    onSubmit: () -> Unit
) {
    DialogTitle(titleRes = titleId)
    // focusRequester lets the caller move focus into this field, and IntrinsicSize.Min sets the
    // height to the content's minimum intrinsic height.
    val focusModifier = Modifier
        .padding(top = spacing_06)
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .focusRequester(focusRequester)
    // Keyed on scope and requester, so recomposition reuses one handler instead of creating a new
    // focus callback each time.
    val onFocusEvent = remember(scope, bringIntoViewRequester) {
        FocusBringIntoViewHandler(scope, bringIntoViewRequester)
    }
    val modifier = focusModifier.onFocusEvent(onFocusEvent)
    // Remembered per focus manager for the same reason, and built with kind 0.
    val onDone = remember(focusManager) { FocusOrAttemptLambda(focusManager, 0) }
    val keyboardActions = KeyboardActions(onDone = onDone)
    // NumberPassword shows a digit keyboard and masks the entered characters.
    val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.NumberPassword)
    ProfileTextField(valueProvider = valueProvider, onValueChange = onValueChange, modifier = modifier, keyboardActions = keyboardActions, keyboardOptions = keyboardOptions, singleLine = true, prompt = enterPinLambda)
    val buttonRowPadding = Modifier
        .padding(top = PROFILE_DIALOG_SPACING)
        .wrapContentSize()
    // Attaching the requester here makes the button row the element that bringIntoView calls on it
    // will scroll to.
    val buttonRowModifier = buttonRowPadding.bringIntoViewRequester(bringIntoViewRequester)
    ButtonRow(modifier = buttonRowModifier, focusManager = focusManager, onDismiss = onDismiss, onForgotPin = onForgotPin, onSubmit = onSubmit)
}
