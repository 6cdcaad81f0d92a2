/*
 * Lays out the create-PIN screen inside a column: a heading, a masked numeric text field and a
 * button row. The field and the row share one width modifier so they line up. Focus events on the
 * field go to a remembered handler that holds the view model, coroutine scope and bring-into-view
 * requester. The button row registers with that same requester as its target. The primary button
 * runs a biometric-activation action and the back button a PIN dialog action. Both are remembered
 * against their inputs, so they are rebuilt only when those inputs change. The caller owns
 * pinState, focusState and biometricState.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.FragmentActivity
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.profile.kidname.ProfileButtonRow
import com.valbelio.itvplayer.ui.profile.kidname.ProfilePageHeading
import com.valbelio.itvplayer.ui.profile.kidname.ProfileTextField
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_TABLET_LAYOUT_MIN_WIDTH
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.CreatePinContent(
    windowInfo: WindowInfo,
    pinState: MutableState<String>,
    onPinChange: (String) -> Unit,
    focusRequester: FocusRequester,
    pinViewModel: PinViewModel,
    coroutineScope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
    focusManager: FocusManager,
    activity: FragmentActivity?,
    onBiometricAction: () -> Unit,
    biometricViewModel: BiometricViewModel,
    pinPrompt: String,
    pinError: String,
    onCreatePin: () -> Unit,
    focusState: MutableState<Boolean>,
    biometricState: MutableState<Boolean>,
) {
    ProfilePageHeading(heading = stringResource(R.string.profile_create_pin))
    val isTablet = windowInfo.isTablet()
    // The field and the button row both use this modifier. Padding comes first, so it sits outside
    // the width rules chosen below.
    val inputModifier = Modifier
        .padding(start = spacing_05, top = spacing_08, end = spacing_05)
        .height(IntrinsicSize.Min)
        .then(
            if (isTablet) {
                // Tablets get a block sized from the content's minimum intrinsic width and
                // centred. align is available here because this function extends ColumnScope.
                Modifier
                    .width(IntrinsicSize.Min)
                    .widthIn(min = PROFILE_TABLET_LAYOUT_MIN_WIDTH)
                    .align(Alignment.CenterHorizontally)
            } else {
                // Phones stretch to the full width of the column.
                Modifier.fillMaxWidth()
            },
        )
    // The field reads the PIN through a lambda and reports typing through onPinChange; it never
    // writes pinState itself. Pressing the keyboard's Done key clears focus.
    ProfileTextField(
        value = { pinState.value },
        onValueChange = onPinChange,
        modifier =
            inputModifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusEvent(
                    remember(pinViewModel, coroutineScope, bringIntoViewRequester) {
                        // focusState is not a remember key, so the handler keeps the instance it
                        // was given when the listed keys last changed.
                        PinFieldFocusHandler(
                            focusState = focusState,
                            pinViewModel = pinViewModel,
                            coroutineScope = coroutineScope,
                            bringIntoViewRequester = bringIntoViewRequester,
                        )
                    },
                ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
        isPasswordField = true,
        supportingContent = { PinFieldError() },
    )
    // The row uses the shared modifier wrapped to its content size, gets the current PIN through a
    // lambda, and serves as the target the focus handler brings into view.
    ProfileButtonRow(
        inputModifier.wrapContentSize().bringIntoViewRequester(bringIntoViewRequester),
        { pinState.value },
        ctaAction =
            remember(activity, onBiometricAction, biometricViewModel, pinPrompt, pinError) {
                // The PIN prompt and error strings become the biometric prompt and error text.
                // biometricState is not a key, so the instance captured is the one from when the
                // keys last changed.
                BiometricActivateAction(
                    biometricState = biometricState,
                    activity = activity,
                    onBiometricAction = onBiometricAction,
                    biometricViewModel = biometricViewModel,
                    biometricPrompt = pinPrompt,
                    biometricError = pinError,
                )
            },
        backAction = remember(pinViewModel, onCreatePin) { PinDialogAction(pinViewModel, onCreatePin) },
        focusManager = focusManager,
    )
}
