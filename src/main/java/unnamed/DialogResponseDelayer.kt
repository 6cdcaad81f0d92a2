/*
 * After a three-second delay, reports the dialog to the activity's view model as answered, first
 * tracking a user-message load by its message type when the dialog is a UserMessage.
 */
package unnamed

import com.valbelio.itvplayer.feature.splash.DialogType
import com.valbelio.itvplayer.ui.inprogresssplash.InProgressSplashActivity
import kotlinx.coroutines.delay

class DialogResponseDelayer(
    private val dialogType: DialogType,
    private val activity: InProgressSplashActivity
) {
    suspend operator fun invoke() {
        delay(3000L)
        val type = dialogType
        if (type is DialogType.UserMessage) {
            activity.viewModel.trackUserMessageLoad(type.message.type)
        }
        activity.viewModel.userResponded(type)
    }
}
