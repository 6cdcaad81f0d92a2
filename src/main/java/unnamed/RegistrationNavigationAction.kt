/*
 * Click action for registration that branches on whether an email is pending. With no email, it
 * clears the sign-up fields and navigates to email entry; otherwise it closes the activity.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.registration.EmailEntryDestination
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel
import com.valbelio.itvplayer.ui.login.itvx.port.RegistrationDestinationState

class RegistrationNavigationAction(
    private val pendingEmail: String?,
    private val signUpViewModel: SignUpFieldsViewModel,
    private val destinationState: RegistrationDestinationState,
    private val loginSource: LoginSource,
) : (() -> Unit) {

    override fun invoke() {
        // Only null takes this branch; an empty string counts as pending and closes the activity.
        if (pendingEmail == null) {
            signUpViewModel.reset()
            // The route is built with an empty email and the login source given to the
            // constructor.
            destinationState.navigate(
                EmailEntryDestination,
                EmailEntryDestination.createEmailEntryNavigationRoute(
                    "",
                    loginSource,
                ),
            )
        } else {
            destinationState.closeActivity()
        }
    }
}
