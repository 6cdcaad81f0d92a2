/*
 * Fills the screen with either registration content or an error dialog, chosen by the activity's
 * config flag reader when this composes. If registration is required, the activity's
 * RegistrationContent receives the window info and whether social sign-in registration may be
 * skipped. Otherwise a message dialog appears, and its positive button finishes the activity.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity

/**
 * The Sign In UI; shows an error dialog instead when registration is not required.
 */
class SignInContent(
    private val activity: SignInActivity,
    private val windowInfo: WindowInfo
) {

    @Composable
    operator fun invoke() {
        val isRegistrationRequired = activity.appConfigFlagReader.isRegistrationRequired()
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            if (isRegistrationRequired) {
                activity.RegistrationContent(
                    windowInfo,
                    activity.appConfigFlagReader.isSocialSignInRegistrationSkippable()
                )
            } else {
                // The tablet flag from the window info picks the dialog layout. The positive
                // button calls finish on the activity itself, which closes the whole screen and
                // not just the dialog.
                MessageDialog(
                    isShowingTabletUI = windowInfo.isTablet,
                    titleResId = R.string.error_title_default,
                    messageId = R.string.error_message_registration_disabled,
                    onPositiveButtonClick = activity::finish
                )
            }
        }
    }
}
