/*
 * Shows a frameless, non-cancelable Compose dialog with guidance text and reports the user's
 * choice through the DialogMessenger. The text comes from the arguments set by newInstance, or
 * from a generic string resource when none was given. onCreateView subscribes to the guidance view
 * model's navigation events and hosts the GuidanceDialog composable. Its back and watch-now
 * callbacks and the create or delete PIN events close the dialog through dismissWithOption, while
 * terms of use and a forgotten PIN navigate without closing it.
 */
package com.valbelio.itvplayer.ui.dialogs.guidance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialog
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel.NavigationEvent
import com.valbelio.itvplayer.ui.profile.theme.ItvProfileTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class GuidanceDialogFragment : Hilt_GuidanceDialogFragment() {

    @Inject
    lateinit var navigator: Navigator
    /**
     * Assigned in onCreate, which runs before onCreateView, so the composable never reads the
     * initial value.
     */
    var guidanceText: String = ""

    /**
     * Both view models are scoped to this fragment, not the activity, so their state belongs to
     * this dialog alone.
     */
    private val guidanceViewModel: GuidanceDialogViewModel by viewModels()
    private val biometricViewModel: BiometricViewModel by viewModels()

    @Inject
    internal lateinit var dialogMessenger: DialogMessenger

    companion object {

        fun newInstance(guidanceText: String?) = GuidanceDialogFragment().apply {
            arguments = Bundle().apply {
                // A null text is stored as is and replaced by the generic message in onCreate, and
                // this key must match the one read there.
                putString("ARG_GUIDANCE_TEXT", guidanceText)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // STYLE_NO_FRAME drops the platform dialog frame, so the full-size Compose content
        // supplies the whole layout.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Styleguide)

        guidanceText = arguments?.getString("ARG_GUIDANCE_TEXT")
            ?: getString(R.string.guidance_dialog_generic_message)

        // Back presses and outside touches do not close the dialog, so the composable's callbacks
        // and navigation events are the only ways to leave it with a reported result.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        guidanceViewModel.navigation.observe(this) {
            guidanceAndCookiesHandler(it)
        }

        val activity = requireActivity()
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view merely detaches from the dialog window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                ItvProfileThemeContent(
                    guidanceViewModel = guidanceViewModel,
                    activity = activity
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            // Content draws behind the system bars, so any inset handling is left to the
            // composable.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }

    /** The guidance dialog in the profile theme, showing this fragment's guidance text. */
    @Composable
    private fun ItvProfileThemeContent(guidanceViewModel: GuidanceDialogViewModel, activity: FragmentActivity) {
        ItvProfileTheme {
            GuidanceDialog(
                modifier = Modifier.fillMaxSize(),
                info = rememberWindowInfo(),
                profileName = guidanceText,
                activity = activity,
                navigateBack = { dismissWithOption(false) },
                navigateToWatchNow = { dismissWithOption(true) },
                navigateToTermsOfUse = { navigator.goToTermsOfUse() },
                viewModel = guidanceViewModel,
                biometricViewModel = biometricViewModel,
            )
        }
    }

    /**
     * Leaving for the PIN settings closes the dialog as its secondary option; a forgotten PIN keeps
     * it open, so the user comes back to it after the password flow.
     */
    private fun guidanceAndCookiesHandler(event: NavigationEvent) {
        val destination = when (event) {
            // The dismissal runs inside also, before goToProfileActivity, so the messenger hears
            // declined before the profile screen opens.
            NavigationEvent.CreatePinDialog -> ProfileDestination.CreatePinDialog().also { dismissWithOption(false) }
            NavigationEvent.DeletePinDialog -> ProfileDestination.DeletePinDialog().also { dismissWithOption(false) }
            NavigationEvent.ForgottenPin -> ProfileDestination.EnterPasswordDialog()
        }
        navigator.goToProfileActivity(ProfileActivity.ProfileActivityExtras(profileDestination = destination))
    }

    fun cancelDialog() {
        // Allowing state loss keeps the dismissal from failing if the fragment's state has already
        // been saved, and declined is reported either way.
        dismissAllowingStateLoss()
        dialogMessenger.notifyDialogDeclined()
    }

    /**
     * Dismisses first, then reports exactly one result: watch now passes true and is reported as
     * accepted, while back and the PIN events pass false and are reported as declined.
     */
    internal fun dismissWithOption(isPrimaryAction: Boolean) {
        dismissAllowingStateLoss()
        if (isPrimaryAction) {
            dialogMessenger.notifyDialogAccepted()
        } else {
            dialogMessenger.notifyDialogDeclined()
        }
    }
}
