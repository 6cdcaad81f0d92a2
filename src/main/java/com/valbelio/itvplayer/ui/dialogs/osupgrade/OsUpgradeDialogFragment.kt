/*
 * Shows a dialog, which cannot be cancelled, warning that the OS version is too low, with an
 * alternate-solution message that carries a link. onCreate asks the injected view model whether to
 * go fullscreen and picks the window style and width cap from the answer. onCreateView then
 * inflates the data-bound layout, sends link taps to the view model and makes the OK button
 * dismiss the dialog.
 */
package com.valbelio.itvplayer.ui.dialogs.osupgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.extensions.setLinkInText
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment
import com.valbelio.itvplayer.ui.library.spans.CallbackLink
import com.valbelio.itvplayer.ui.databinding.DialogOsUpgradeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog that will display a warning and give text to the user if their os version is too low
 */
@AndroidEntryPoint(MotherDialogFragment::class)
class OsUpgradeDialogFragment : Hilt_OsUpgradeDialogFragment() {

    @Inject
    internal lateinit var viewModel: OsUpgradeDialogViewModel

    private lateinit var binding: DialogOsUpgradeBinding

    override var hasMaxWidth = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be chosen here, before the dialog window is built. Fullscreen drops the
        // frame and uses the fullscreen theme; otherwise it is an untitled dialog with theme 0,
        // the default.
        val shouldBeFullscreen = viewModel.shouldBeFullscreen()
        if (shouldBeFullscreen) {
            setStyle(STYLE_NO_FRAME, R.style.Dialog_FullscreenNoTitle)
        } else {
            setStyle(STYLE_NO_TITLE, 0)
        }

        // Only the framed dialog gets a width cap, so fullscreen sets false.
        hasMaxWidth = !shouldBeFullscreen
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_os_upgrade, container, false
        )
        binding.setVariable(BR.viewModel, viewModel)

        binding.altSolutionText.setLinkInText(
            R.string.os_upgrade_dialog_alternate_solution_text,
            CallbackLink(
                stringResource = R.string.itv_dot_com_link,
                callback = { viewModel.onComOnTv() },
            )
        )

        binding.okButton.setOnClickListener { dismiss() }

        // With both flags set, neither an outside tap nor the back press closes the warning, which
        // leaves the OK button's dismiss as the way out.
        requireDialog().setCanceledOnTouchOutside(false)

        isCancelable = false

        return binding.root
    }

    companion object {
        /**
         * Creates a new instance of this class
         */
        fun newInstance(): OsUpgradeDialogFragment = OsUpgradeDialogFragment()
    }
}
