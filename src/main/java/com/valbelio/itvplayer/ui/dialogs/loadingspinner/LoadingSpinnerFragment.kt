/*
 * Shows an indeterminate ProgressBar in a dialog with no title and a transparent window.
 */
package com.valbelio.itvplayer.ui.dialogs.loadingspinner

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** A progress spinner over the screen while work runs; only `DialogNavigator.hideLoadingSpinner` removes it. */
class LoadingSpinnerFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither the back button nor a touch outside the dialog closes it.
        isCancelable = false
        // The style has to be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window background so only the spinner shows. The safe calls cover the case
        // where there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return ProgressBar(requireContext())
    }

    companion object {
        fun newInstance() = LoadingSpinnerFragment()
    }
}
