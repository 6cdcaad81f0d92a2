/*
 * Builds the social sign-up page on top of the postcode step. EnterPostcodeContent draws the
 * postcode field; the name and date-of-birth inputs go in its header slot, and the e-mail opt-in
 * checkbox goes in its footer slot, but only in SOCIAL_OPT_3 mode. Every entry outside the
 * postcode is written straight into the MutableStateFlows of the shared SignUpFieldsViewModel.
 * EnterPostcodeViewModel holds the postcode state, the loading flag and a queue of events. The
 * first queued event goes to HandleEvents, whose callbacks lead to sign-in, to the plans or back
 * to the source.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.checkbox.ITVXCheckbox
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.inputfield.ITVXInputField
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.signin.SignInDestination
import com.valbelio.itvplayer.registration.signup.ChooseYourPlanDestination
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel
import com.valbelio.itvplayer.registration.signup.common.SignUpHeader
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeContent
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel
import com.valbelio.itvplayer.registration.signup.enterpostcode.HandleEvents
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Social sign-up on one page: the email comes from the social account, so the page asks for the
 * names, date of birth and postcode (and, in SOCIAL_OPT_3, the e-mail choice) into the shared
 * [SignUpFieldsViewModel] and registers them as the postcode step of sign-up does.
 */
@Composable
fun SocialSignUpContent(
    windowInfo: WindowInfo,
    navigateToCloseJourney: () -> Unit,
    navigateBack: () -> Unit,
    navigateToScreen: (ITVXNavigation, String?) -> Unit,
    navigateToSource: (isSuccessful: Boolean) -> Unit,
    signUpFieldsViewModel: SignUpFieldsViewModel,
    viewModel: EnterPostcodeViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val uiState = viewModel.uiState
    // The journey's source comes from the back-stack entry's arguments. It falls back to
    // LoginSource.UNSET when the page is not hosted in a NavBackStackEntry, or when the argument
    // is absent or of another type.
    val entry = LocalLifecycleOwner.current as? NavBackStackEntry
    @Suppress("DEPRECATION")
    val source = entry?.arguments?.getSerializable("source") as? LoginSource ?: LoginSource.UNSET
    // Collected with the lifecycle so that the footer recomposes when the mode changes; the mode
    // only decides whether the opt-in checkbox is composed.
    val mode by signUpFieldsViewModel.signUpMode.collectAsStateWithLifecycle()
    // Only the head of the event list is passed on each composition, and HandleEvents reports it
    // back through viewModel::handleEvent.
    uiState.events.firstOrNull()?.let { event ->
        HandleEvents(
            isTablet = windowInfo.isTablet(),
            event = event,
            onEventHandled = viewModel::handleEvent,
            onTryAgain = {},
            onSignIn = { email ->
                signUpFieldsViewModel.reset()
                navigateToScreen(SignInDestination, SignInDestination.createSignInNavigationRoute(email, source))
            },
            // A social account's email needs no verification, so without the plans the journey
            // goes back to where it started.
            onRegistrationSuccess = {
                if (uiState.hasNextStep) navigateToScreen(ChooseYourPlanDestination, null) else navigateToSource(true)
            },
            onMissingDataTryAgain = {},
            onSignInClick = viewModel::sendSignInClickEvent,
            onEmailTakenTryAgainClick = viewModel::sendEmailTakenTryAgainClickEvent,
            onRegistrationComplete = { viewModel.onRegistrationSuccess(context, signUpFieldsViewModel) }
        )
    }
    // Runs on each ON_START, including a return to this page from a later screen, so the view
    // model receives the shared fields again every time.
    OnLifecycleEvent(Lifecycle.Event.ON_START) {
        viewModel.onStart(signUpFieldsViewModel)
    }
    ITVXBackground(color = MaterialTheme.colors.primary) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header shows step 1 of 1 because the whole social journey is this one page. Its
            // back action closes the journey, while the content's own back action calls
            // navigateBack.
            SignUpHeader(
                progress = SignUpHeaderProgress(step = 1, steps = 1),
                onBack = navigateToCloseJourney,
                wide = windowInfo.isTablet()
            )
            // The postcode field's focus, change and submit events go to the view model's postcode
            // handlers; register receives both the postcode and the shared fields.
            EnterPostcodeContent(
                windowInfo = windowInfo,
                onBack = navigateBack,
                // The social account is signed in already: registration takes no token from here.
                onContinue = { postcode -> viewModel.register(postcode, signUpFieldsViewModel) { "" } },
                header = { SocialSignUpFields(windowInfo, signUpFieldsViewModel) },
                store = viewModel,
                state = uiState.inputFieldState,
                onFocus = viewModel::onPostcodeFocused,
                onSubmit = viewModel::validatePostcode,
                onPostcodeChange = viewModel::onPostcodeChanged,
                isEnabled = true,
                isLoading = uiState.isLoading,
                footer = {
                    if (mode == SignUpMode.SOCIAL_OPT_3) {
                        // The opt-in state is collected only inside the SOCIAL_OPT_3 branch. In
                        // other modes neither the checkbox nor its collection is composed, and
                        // sendEmails keeps whatever value it already had.
                        val sendEmails by signUpFieldsViewModel.sendEmails.collectAsStateWithLifecycle()
                        // Ticking the box writes straight into sendEmails, the same flow that
                        // SignUpStateSaver stores under optIn.
                        ITVXCheckbox(
                            modifier = Modifier.padding(top = spacing_05),
                            windowSize = windowInfo.screenWidthInfo,
                            checked = sendEmails,
                            onCheckedChange = { signUpFieldsViewModel.sendEmails.value = it },
                            label = stringResource(R.string.social_sign_up_emails_opt_in)
                        )
                    }
                },
                autoFocus = false,
                label = stringResource(R.string.enter_postcode_label)
            )
        }
    }
}

/**
 * Each input is bound to its own flow in the shared view model. Day, month and year stay three
 * separate strings, and nothing here checks that they form a date.
 */
@Composable
private fun SocialSignUpFields(windowInfo: WindowInfo, fields: SignUpFieldsViewModel) {
    SocialSignUpField(windowInfo, fields.firstName, R.string.social_sign_up_first_name)
    SocialSignUpField(windowInfo, fields.lastName, R.string.social_sign_up_last_name)
    SocialSignUpField(windowInfo, fields.day, R.string.social_sign_up_dob_day)
    SocialSignUpField(windowInfo, fields.month, R.string.social_sign_up_dob_month)
    SocialSignUpField(windowInfo, fields.year, R.string.social_sign_up_dob_year)
}

/**
 * Binds one MutableStateFlow<String> both ways: the input shows the collected value, and each edit
 * replaces the flow's value. The field therefore keeps no text of its own, and every other reader
 * of the flow sees each keystroke.
 */
@Composable
private fun SocialSignUpField(windowInfo: WindowInfo, field: MutableStateFlow<String>, label: Int) {
    val value by field.collectAsStateWithLifecycle()
    // The state is always InputFieldState.Default, whatever the text, so these inputs are never
    // given an error state from here.
    ITVXInputField(
        modifier = Modifier.padding(bottom = spacing_05),
        size = windowInfo.screenWidthInfo,
        value = value,
        state = InputFieldState.Default,
        label = stringResource(label),
        onValueChange = { field.value = it }
    )
}
