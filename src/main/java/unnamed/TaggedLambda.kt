/*
 * Function object with no arguments whose action depends on id, and which reads its single target
 * by casting it to the type that id expects. A target of the wrong type throws ClassCastException.
 * Some branches return a value: the dev-flag check returns a Boolean, and others return whatever
 * their call gives back. The dialog branch returns Unit.
 */
package unnamed

import androidx.navigation.NavHostController

import com.braze.Braze
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.launchdarkly.AppConfigProviderImpl
import com.valbelio.itvplayer.ui.dialogs.DialogNavigatorImpl
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogFragment
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel

import java.util.LinkedHashMap

import bo.app.vg

class TaggedLambda(
    val target: Any,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> {
            val provider = target as AppConfigProviderImpl
            // Returns whether the LAUNCH_DARKLY_QA_SESSION dev flag is enabled, read through the
            // provider's devFlagProvider.
            provider.devFlagProvider.isDevFlagEnabled(DevFlags.LAUNCH_DARKLY_QA_SESSION)
        }
        1 -> {
            Braze.X1(target as String)
        }
        2 -> {
            BrazeInAppMessageManager.S(target as IInAppMessage)
        }
        3 -> {
            val navigator = target as DialogNavigatorImpl
            // Shows the privacy-policy dialog under the fixed tag "DIALOG_TAG".
            navigator.showDialog(
                PolicyDialogFragment.newPrivacyPolicyInstance(),
                "DIALOG_TAG",
            )
            Unit
        }
        4 -> {
            val viewModel = target as GuidanceDialogViewModel
            viewModel.showKeyboard(true)
        }
        5 -> {
            val navController = target as NavHostController
            // Popping before navigating makes the create-PIN dialog replace the current top
            // destination instead of being stacked on top of it.
            navController.popBackStack()
            navController.navigate(ProfileDestination.CreatePinDialog().route)
        }
        6 -> {
            val onAction = target as (PlayerControlsAction) -> Unit
            // Sends BackPressed to the player controls callback held in target.
            onAction(PlayerControlsAction.BackPressed)
        }
        else -> vg.a(target as LinkedHashMap<*, *>)
    }
}
