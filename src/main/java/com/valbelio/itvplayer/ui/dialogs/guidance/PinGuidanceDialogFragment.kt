/*
 * Shows a full-screen, non-cancelable Compose dialog with guidance text taken from its arguments,
 * and reports the user's choice through DialogMessenger. The view model's navigation events route
 * to profile screens or the terms of use. The create-PIN and delete-PIN events first dismiss the
 * dialog and report it as declined. OK reports accepted and cancel reports declined, each after
 * requesting dismissal. Instances are built with newInstance so the text travels in the arguments
 * bundle and is restored when the fragment is recreated.
 */
package com.valbelio.itvplayer.ui.dialogs.guidance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.pin.guidance.PinGuidanceDialog
import com.valbelio.itvplayer.ui.profile.pin.guidance.PinGuidanceDialogViewModel
import com.valbelio.itvplayer.ui.profile.pin.guidance.PinGuidanceDialogViewModel.NavigationEvent
import com.valbelio.itvplayer.ui.profile.theme.ItvProfileTheme
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class PinGuidanceDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModel: PinGuidanceDialogViewModel

    @Inject
    internal lateinit var dialogMessenger: DialogMessenger

    /**
     * Set in onCreate, before onCreateView composes it, and stays empty when the arguments or the
     * key are absent.
     */
    var guidanceText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no frame, the Compose content draws the whole dialog surface.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Styleguide)
        this.guidanceText = arguments?.getString(ARG_GUIDANCE_TEXT).orEmpty()
        // Back presses and outside taps do not dismiss, so closing goes through dismissAndNotify
        // or cancelDialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is bound to the fragment's lifecycle rather than the view's lifecycle.
        viewModel.navigation.observe(this) { event ->
            when (event) {
                NavigationEvent.CreatePinDialog -> {
                    dismissAndNotify(false)
                    navigator.goToProfileActivity(
                        ProfileActivity.ProfileActivityExtras(
                            destination = ProfileDestination.CreatePinDialog()
                        )
                    )
                }
                NavigationEvent.DeletePinDialog -> {
                    dismissAndNotify(false)
                    navigator.goToProfileActivity(
                        ProfileActivity.ProfileActivityExtras(
                            destination = ProfileDestination.DeletePinDialog()
                        )
                    )
                }
                // This event and TermsOfUse navigate without dismissing, so the dialog stays open
                // and no result is sent to the messenger.
                NavigationEvent.ForgottenPin -> {
                    navigator.goToProfileActivity(
                        ProfileActivity.ProfileActivityExtras(
                            destination = ProfileDestination.EnterPasswordDialog()
                        )
                    )
                }
                NavigationEvent.TermsOfUse -> { navigator.goToTermsOfUse() }
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, which follows
            // the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val windowInfo = rememberWindowInfo()
                ItvProfileTheme {
                    PinGuidanceDialog(
                        modifier = Modifier.fillMaxSize(),
                        windowInfo = windowInfo,
                        guidanceText = guidanceText,
                        onCancel = { dismissAndNotify(false) },
                        onOk = { dismissAndNotify(true) },
                        pinGuidanceDialogViewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the content draw behind the system bars; dialog is null when the fragment is not
        // shown as a dialog.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    fun dismissAndNotify(accepted: Boolean) {
        // Dismissing while allowing state loss lets this run from navigation callbacks even after
        // state has been saved. The messenger is notified after dismissal is requested.
        dismissAllowingStateLoss()
        if (accepted) {
            dialogMessenger.notifyDialogAccepted()
        } else {
            dialogMessenger.notifyDialogDeclined()
        }
    }

    /**
     * Behaves the same as dismissAndNotify(false).
     */
    fun cancelDialog() {
        dismissAllowingStateLoss()
        dialogMessenger.notifyDialogDeclined()
    }

    companion object {
        const val ARG_GUIDANCE_TEXT = "ARG_GUIDANCE_TEXT"

        /**
         * Stores the text in the arguments rather than a field, so it is restored with the
         * fragment.
         */
        fun newInstance(guidanceText: String): PinGuidanceDialogFragment {
            return PinGuidanceDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_GUIDANCE_TEXT, guidanceText)
                }
            }
        }
    }
}
