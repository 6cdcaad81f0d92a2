/*
 * Holds five single-argument callbacks. Kind 0 updates the postcode input state, kind 2 forwards a
 * player action, and kind 3 sets a tile's accessibility description; these three return Unit. Kind
 * 1 and any other kind return the value their call produces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.UserJavascriptInterfaceBase
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.feature.live.LivePlayerViewModel
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel
import com.valbelio.itvplayer.tilefactory.tile.TileData
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

/**
 * Shared function object; [kind] selects which lambda body runs on [captured].
 */
class PostcodeAndLiveActionLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val enterPostcodeViewModel = captured as EnterPostcodeViewModel
                val state = arg as InputFieldState
                // Replaces uiState with a copy that holds the new input field state, so every
                // other field of the state is kept.
                enterPostcodeViewModel.uiState = enterPostcodeViewModel.uiState.copy(inputFieldState = state)
            }
            // Calls the captured function, which must return a Duration, and returns that duration
            // converted by toDelayMillis.
            1 -> return ((captured as (Any?) -> Any?).invoke(arg) as Duration).toDelayMillis()
            2 -> {
                val livePlayerViewModel = captured as LivePlayerViewModel
                val action = arg as PlayerControlsAction
                livePlayerViewModel.onAction(action)
            }
            3 -> {
                val tileData = captured as TileData
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = tileData.contentDescription
            }
            else -> return UserJavascriptInterfaceBase.g(captured as NotificationSubscriptionType, arg as BrazeUser)
        }
        return Unit
    }
}
