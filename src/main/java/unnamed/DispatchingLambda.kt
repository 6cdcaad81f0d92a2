/*
 * Routes one-argument calls by the method code fixed at construction. Each code casts receiver and
 * the argument to the types its branch needs, runs one action, and returns either Unit or the
 * called function's value. A receiver or argument of the wrong type fails with a
 * ClassCastException.
 */
package unnamed

import android.content.Context
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel
import com.valbelio.itvplayer.shared.properties.AssetsPropertiesReader
import com.valbelio.itvplayer.tilefactory.tile.PhonePremiumTagOffset
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel

class DispatchingLambda(
    private val receiver: Any?,
    private val method: Int
) : Function1<Any?, Any?> {
    override fun invoke(`it`: Any?): Any? {
        when (this.method) {
            // Code 0 returns the properties loaded from the named asset file, read through the
            // receiver Context.
            0 -> return AssetsPropertiesReader.loadPropertiesFromAssetFile(this.receiver as Context, `it` as String) as Any?
            1 -> {
                val viewModel = this.receiver as PinViewModel
                val pin = `it` as String
                // Code 1 hands the pin to the view model as a delete action, then calls
                // showKeyboard(false).
                viewModel.onAction(PinViewModel.UiAction.DeletePin(pin))
                viewModel.showKeyboard(false)
                return Unit
            }
            2 -> {
                val viewModel = this.receiver as EnterPostcodeViewModel
                val inputState = `it` as InputFieldState
                // Code 2 replaces uiState with a copy that has the new postCode input; all other
                // fields are kept.
                viewModel.uiState = viewModel.uiState.copy(postCode = inputState)
                return Unit
            }
            3 -> {
                val action = this.receiver as Function0<*>
                val id = `it` as String
                val tagOffset = PhonePremiumTagOffset
                // Code 3 runs the receiver with no arguments.
                action()
                return Unit
            }
        }
        // Every other code, negatives included, falls through to here, with receiver treated as a
        // String and the argument as a BrazeUser.
        return UserJavascriptInterfaceBase.j(this.receiver as String, `it` as BrazeUser) as Any?
    }
}
