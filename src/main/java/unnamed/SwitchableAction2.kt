/*
 * Runs one of five actions in a callback with no arguments, chosen by inputType. The single input
 * is cast to whatever that branch needs, so the type and the input must match, or the cast throws.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.databinding.ObservableField

import bo.app.m1

import com.braze.Braze
import com.braze.models.FeatureFlag
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar
import com.google.accompanist.systemuicontroller.SystemUiController

class SwitchableAction2(val input: Any, val inputType: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (inputType) {
            0 -> return Braze.q1(input as Braze)
            // Each call wraps the current closeToggle value in a new ObservableField.
            1 -> return ObservableField((input as GlobalPlayBar).closeToggle)
            // Sends PlayPauseToggled to the given handler and returns its Unit result.
            2 -> return (input as (PlayerControlsAction) -> Unit).invoke(PlayerControlsAction.PlayPauseToggled)
            3 -> {
                val uiController = input as SystemUiController
                // Makes the system bars transparent without dark icons.
                return uiController.setSystemBarsColor(Color.Transparent, darkIcons = false)
            }
            else -> return m1.b(input as FeatureFlag)
        }
    }
}
