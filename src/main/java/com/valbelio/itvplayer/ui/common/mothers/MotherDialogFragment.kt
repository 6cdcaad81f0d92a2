/*
 * Base dialog fragment that records which button or dismissal closed the dialog and reports it to
 * the shared DialogMessenger when the fragment stops. It also sizes the dialog window by device
 * type. The button handlers set dialogResponse before dismissing, so the value is in place by the
 * time onStop reads it.
 */
package com.valbelio.itvplayer.ui.common.mothers

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.views.AccessibilityQuietDialog
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import javax.inject.Inject

/**
 * 'Mother of all the dialogs'
 *
 * Dialog for use of all the other child dialogs
 */
abstract class MotherDialogFragment : DialogFragment() {

    @Inject
    internal lateinit var deviceSizeProvider: DeviceSizeProvider

    @Inject
    internal lateinit var dialogMessenger: DialogMessenger

    open val hasMaxWidth: Boolean = true
    /**
     * Stays null until a button or dismissal is recorded. While null, onStop sends nothing, as
     * when the fragment stops without the dialog being closed.
     */
    private var dialogResponse: DialogMessenger.DialogResponse? = null

    fun onDialogPrimaryButtonClicked() {
        dialogResponse = DialogMessenger.DialogResponse.OK
        // Allowing state loss avoids the exception a plain dismiss throws after the instance state
        // has been saved.
        dismissAllowingStateLoss()
    }

    fun onDialogSecondaryButtonClicked() {
        dialogResponse = DialogMessenger.DialogResponse.CANCEL
        dismissAllowingStateLoss()
    }

    fun onDialogTertiaryButtonClicked() {
        dialogResponse = DialogMessenger.DialogResponse.NEUTRAL
        dismissAllowingStateLoss()
    }

    fun onDialogDismissed() {
        dialogResponse = DialogMessenger.DialogResponse.DISMISS
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside touch cancels the dialog, and it is reported as DISMISS.
        onDialogDismissed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.let {
            // Subclasses opt out of sizing by overriding hasMaxWidth to false. Tablets get the
            // fixed maximum width and phones full width, and the height wraps the content in both
            // cases.
            if (it.window != null && hasMaxWidth) {
                if (deviceSizeProvider.isOnTablet()) {
                    it.window?.setLayout(
                            resources.getDimensionPixelSize(R.dimen.max_dialog_width),
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    it.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        when (dialogResponse) {
            DialogMessenger.DialogResponse.OK -> dialogMessenger.notifyDialogAccepted()
            DialogMessenger.DialogResponse.CANCEL -> dialogMessenger.notifyDialogDeclined()
            DialogMessenger.DialogResponse.NEUTRAL -> dialogMessenger.notifyDialogNeutralOptionSelected()
            DialogMessenger.DialogResponse.DISMISS -> dialogMessenger.notifyDialogDismissed()
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Every child dialog is built as an AccessibilityQuietDialog with the fragment's theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AccessibilityQuietDialog(requireContext(), theme)
}
