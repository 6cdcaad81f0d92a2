/*
 * Shows a Compose-built, non-cancellable dialog with play, more and cancel actions. Each action
 * first tells the dialog messenger its result (accepted, neutral option, or dismissed) and then
 * closes the dialog.
 */
package com.valbelio.itvplayer.ui.dialogs.playback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.valbelio.itvplayer.core.ui.dialogs.AdContentDialogContent
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Dialog about advertisement content, reporting the user's choice through the [DialogMessenger]
 */
class AdContentDialogFragment() : DaggerDialogFragment() {

    companion object {
        fun newInstance() = AdContentDialogFragment()
    }

    @Inject
    lateinit var dialogMessenger: DialogMessenger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the content is returned, so cancelling is already off and the window is
        // transparent by the time the dialog is shown.
        setupDialog()
        return ComposeView(requireContext()).apply {
            setContent {
                AdContentDialogContent(
                    playClick = {
                        dialogMessenger.notifyDialogAccepted()
                        dismiss()
                    },
                    moreClick = {
                        dialogMessenger.notifyDialogNeutralOptionSelected()
                        dismiss()
                    },
                    cancelClick = {
                        dialogMessenger.notifyDialogDismissed()
                        dismiss()
                    }
                )
            }
        }
    }

    /**
     * The safe calls allow for there being no dialog or window yet. With isCancelable set to
     * false, back presses and outside taps do not close the dialog, so the three actions are its
     * own way to close.
     */
    fun setupDialog() {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
